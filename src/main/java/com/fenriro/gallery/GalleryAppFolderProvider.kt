package com.fenriro.gallery

/**
 * Provides information about application folder in public
 * photo and video folder on device.
 */
interface GalleryAppFolderProvider {
    /**
     * Application folder name in public photo,
     * video folder on device.
     */
    val appFolderName: String
}
