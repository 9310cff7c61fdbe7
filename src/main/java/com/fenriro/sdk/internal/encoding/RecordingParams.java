/*
 * Supplies fixed recording settings as static getters and builds MediaFormat objects from them for
 * an AAC audio encoder (mono, 16-bit, 44100 Hz, 64000 bps) and an H.264 video encoder (30 fps,
 * 8192000 bps, Surface input). createVideoFormat finishes by calling applyIFrameInterval, which
 * picks the key frame setting by API level.
 */
package com.fenriro.sdk.internal.encoding;

import android.media.AudioFormat;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;

public final class RecordingParams {
    public static int getAudioChannelMask() {
        return AudioFormat.CHANNEL_IN_MONO;
    }

    public static int getAudioSampleRate() {
        return 44100;
    }

    public static int getAudioSampleSize() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    /**
     * Matches the 16-bit PCM encoding: one mono sample frame is 2 bytes, so one second of audio is
     * 88200 bytes.
     */
    public static int getAudioFormatBytes() {
        return 2;
    }

    public static int getAudioFormatEncoding() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    public static int getChannelCount() {
        return 1;
    }

    public static String getAudioMIME() {
        return "audio/mp4a-latm";
    }

    public static String getVideoMIME() {
        return "video/avc";
    }

    public static MediaFormat createAudioFormat() {
        MediaFormat audioFormat = MediaFormat.createAudioFormat(
                getAudioMIME(),
                getAudioSampleRate(),
                getChannelCount()
        );

        audioFormat.setString(MediaFormat.KEY_MIME, getAudioMIME());
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_MASK, getAudioChannelMask());
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, getChannelCount());
        // The limit is in bytes: at 2 bytes per mono sample, 44100 bytes hold 22050 samples, half
        // a second at 44100 Hz.
        audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 44100);
        return audioFormat;
    }

    public static MediaFormat createVideoFormat(int width, int height) {
        MediaFormat format = MediaFormat.createVideoFormat(getVideoMIME(), width, height);
        // Surface color format means the encoder takes frames from an input Surface instead of
        // filled byte buffers.
        format.setInteger(
                MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.
                        COLOR_FormatSurface);
        int frameRate = 30;
        format.setInteger(
                MediaFormat.KEY_BIT_RATE, 8192000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // Capture rate equals frame rate, so the stream is not marked as slowed down or sped up.
        format.setInteger(MediaFormat.KEY_CAPTURE_RATE, frameRate);
        applyIFrameInterval(format);
        return format;
    }

    public static void applyIFrameInterval(MediaFormat format) {
        // Fractional key frame intervals are only accepted from API 25 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // At 30 fps, 0.1333 s is 4 frames between key frames.
            format.setFloat(MediaFormat.KEY_I_FRAME_INTERVAL, 0.1333f);
        } else {
            // Older levels take whole seconds only: 1 s means a key frame every 30 frames at 30
            // fps.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        }
    }

}
