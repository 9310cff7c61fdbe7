// Stand-in for the Fenriro face-effect SDK (com.fenriro.sdk), whose native renderer and camera are not rebuilt: only what this app calls.
package com.fenriro.sdk.types

// Types named by FrameData, whose native CppProxy the stand-in never creates:
// the app uses none of their members, so they have none.

class AcneRegions private constructor()

class EyesState private constructor()

class TransformedMaskByte private constructor()

class TransformedMaskGpu private constructor()

class LipsShineMask private constructor()

class ActionUnitsData private constructor()

class FrxRecognitionResult private constructor()

class FaceDataSource private constructor()

class ExternalFaceData private constructor()

class DepthMap private constructor()

class FeatureParameter private constructor()
