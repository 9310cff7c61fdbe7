// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.utils

/**
 * Severity of an SDK log record, from least to most severe.
 */
enum class SeverityLevel {
    INFO,
    WARNING,
    ERROR
}
