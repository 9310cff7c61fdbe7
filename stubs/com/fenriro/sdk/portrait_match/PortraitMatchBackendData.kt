// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.portrait_match

import com.fenriro.sdk.types.Data

/**
 * A portrait to blend with: [image] holds its encoded picture (JPEG or PNG bytes from the start of
 * the buffer), [frxData] its description.
 */
class PortraitMatchBackendData(val image: Data, val frxData: String)
