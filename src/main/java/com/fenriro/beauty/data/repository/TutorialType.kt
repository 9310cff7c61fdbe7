/*
 * Lists the three tutorial variants chosen from the remote theme.
 */
package com.fenriro.beauty.data.repository

sealed class TutorialType {
	object LightTutorial : TutorialType()
	object DarkTutorial : TutorialType()
	object DarkTutorialFromMainScreen : TutorialType()
}
