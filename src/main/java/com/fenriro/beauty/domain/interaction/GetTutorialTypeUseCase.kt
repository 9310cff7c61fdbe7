/*
 * Reads the tutorial type, falls back to LightTutorial, and delivers the result on the main
 * scheduler.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.data.repository.TutorialType
import com.fenriro.beauty.domain.repository.TutorialRepository
import com.fenriro.beauty.domain.scheduler.SchedulersProvider
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetTutorialTypeUseCase @Inject constructor(
    private val tutorialRepository: TutorialRepository,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * timeout comes before onErrorReturnItem, so a read slower than two seconds also gets the
     * fallback instead of an error.
     */
    fun execute(): Single<TutorialType> = tutorialRepository.getTutorialType()
        .timeout(2, TimeUnit.SECONDS)
        .onErrorReturnItem(TutorialType.LightTutorial)
        .observeOn(schedulersProvider.main())
}
