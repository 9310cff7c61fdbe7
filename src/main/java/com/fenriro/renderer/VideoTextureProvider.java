/*
 * Keeps a static table from GL texture id to a SurfaceTexture and the Surface wrapping it, so a
 * producer can draw into the Surface while the render side latches frames by id. Each holder is
 * its own frame listener, which only raises a flag; update or updateAll later calls updateTexImage
 * on flagged holders, and removeSurfaceTexture releases both objects and drops the entry.
 */
package com.fenriro.renderer;

import android.graphics.SurfaceTexture;
import android.util.SparseArray;
import android.view.Surface;

import androidx.annotation.Keep;

@Keep
public class VideoTextureProvider {
    public static class TextureHolder implements SurfaceTexture.OnFrameAvailableListener {
        public SurfaceTexture surfaceTexture;
        public Surface surface;

        public boolean updated = false;
        public boolean frameAvailable = false;

        /**
         * Locking the holder pairs with the synchronized onFrameAvailable, so a frame signalled
         * mid-update is kept for the next call; updateTexImage must run on the thread owning the
         * texture's GL context.
         */
        public void updateTexture() {
            synchronized (this) {
                if (frameAvailable) {
                    surfaceTexture.updateTexImage();
                    frameAvailable = false;
                    updated = true;
                }
            }
        }

        @Override
        public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
            frameAvailable = true;
        }
    }

    public static SparseArray<TextureHolder> currentTextures = new SparseArray<>();

    public static Surface createSurfaceTexture(int texId) {

        TextureHolder holder = new TextureHolder();
        holder.surfaceTexture = new SurfaceTexture(texId);
        holder.surface = new Surface(holder.surfaceTexture);

        holder.surfaceTexture.setOnFrameAvailableListener(holder);

        currentTextures.append(texId, holder);

        return holder.surface;
    }

    public static void update(int texId) {
        TextureHolder holder = currentTextures.get(texId);
        if (holder != null) {
            holder.updateTexture();
        }
    }

    public static void updateAll() {
        for (int n = 0, count = currentTextures.size(); n < count; ++n) {
            currentTextures.valueAt(n).updateTexture();
        }
    }

    public static boolean checkValidAll() {
        boolean result = true;
        for (int n = 0, count = currentTextures.size(); n < count; ++n) {
            // updated is never cleared, so this turns true once each holder has latched a frame;
            // with no holders it returns true.
            result &= currentTextures.valueAt(n).updated;
        }
        return result;
    }

    public static void removeSurfaceTexture(int texId) {

        TextureHolder holder = currentTextures.get(texId);

        if (holder != null) {
            holder.surface.release();
            holder.surfaceTexture.release();

            currentTextures.remove(texId);
        }
    }
}
