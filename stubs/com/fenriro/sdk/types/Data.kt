// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.types

import java.io.Closeable
import java.nio.ByteBuffer

/**
 * Bytes handed between the app and the SDK. [data] may be read until [close]; closing again does
 * nothing.
 */
class Data(buffer: ByteBuffer) : Closeable {

    @Volatile
    private var buffer: ByteBuffer? = buffer

    val data: ByteBuffer
        get() = buffer ?: throw IllegalStateException("Data is closed")

    override fun close() {
        buffer = null
    }
}
