/*
 * Gathers the current beauty, camera, settings, favorite and applied-feature state and combines it
 * with details the caller passes about a saved file into one FileData record. execute subscribes
 * to seven sources at once with Single.zip. The settings, favorite and feature streams are cut to
 * their first value with firstOrError, so each gives its current value and nothing waits for later
 * changes. FileDataZipper receives the seven results in the zip's argument order and builds the
 * record. If any source fails, or a stream completes without emitting, the whole Single fails.
 */
package com.fenriro.beauty.domain.interaction

import com.fenriro.beauty.domain.entity.BeautyData
import com.fenriro.beauty.domain.entity.BeautyFeatureItem
import com.fenriro.beauty.domain.entity.CameraData
import com.fenriro.beauty.domain.entity.FavoriteItem
import com.fenriro.beauty.domain.entity.FileData
import com.fenriro.beauty.domain.entity.Optional
import com.fenriro.beauty.domain.repository.BeautyFeaturesRepository
import com.fenriro.beauty.domain.repository.BeautyRepository
import com.fenriro.beauty.domain.repository.EffectPlayerRepository
import com.fenriro.beauty.domain.repository.FavoritesRepository
import com.fenriro.beauty.domain.repository.PhotoSeriesRepository
import com.fenriro.beauty.domain.repository.SettingsRepository
import com.fenriro.effect_player.entity.BeautyFeature
import io.reactivex.Single
import io.reactivex.functions.Function7
import javax.inject.Inject

class CreateFileDataUseCase @Inject constructor(
    private val beautyRepository: BeautyRepository,
    private val beautyFeaturesRepository: BeautyFeaturesRepository,
    private val effectPlayerRepository: EffectPlayerRepository,
    private val settingsRepository: SettingsRepository,
    private val photoSeriesRepository: PhotoSeriesRepository,
    private val favoritesRepository: FavoritesRepository,
) {
    /**
     * isEditing only selects which favorite and applied feature items are read. The nullable flags
     * pass through unchanged, so null means the caller did not supply them. The source order must
     * match Function7's type parameters, and the three Boolean slots (HQ, mic, photo series) share
     * a type, so swapping two of them still compiles but stores the values under the wrong fields.
     */
    fun execute(
        isEditing: Boolean,
        path: String,
        isPhoto: Boolean,
        withWatermark: Boolean? = null,
        isStoryMode: Boolean? = null,
        isTextAdded: Boolean? = null,
        isParallaxVideo: Boolean = false
    ): Single<FileData> = Single.zip(
        beautyRepository.getBeautyData(),
        effectPlayerRepository.getCameraData(),
        settingsRepository.observeHQEnabled().firstOrError(),
        settingsRepository.observeMicEnabled().firstOrError(),
        photoSeriesRepository.observePhotoSeriesEnabled().firstOrError(),
        favoritesRepository.observeAppliedFavoriteItem(isEditing).firstOrError(),
        beautyFeaturesRepository.observeLastAppliedItems(isEditing).firstOrError(),
        FileDataZipper(isPhoto, path, withWatermark, isStoryMode, isTextAdded, isParallaxVideo)
    )

    /**
     * Keeps the caller's arguments as fields because apply only receives the zipped values.
     */
    private class FileDataZipper(
        private val isPhoto: Boolean,
        private val path: String,
        private val withWatermark: Boolean?,
        private val isStoryMode: Boolean?,
        private val isTextAdded: Boolean?,
        private val isParallaxVideo: Boolean
    ) : Function7<BeautyData,
            CameraData,
            Boolean,
            Boolean,
            Boolean,
            Optional<FavoriteItem>,
            Map<BeautyFeature, BeautyFeatureItem?>,
            FileData> {

        override fun apply(
            beautyData: BeautyData,
            cameraData: CameraData,
            cameraHQModeEnabled: Boolean,
            cameraMicEnabled: Boolean,
            photoSeriesEnabled: Boolean,
            currentFavoriteOptional: Optional<FavoriteItem>,
            featureItems: Map<BeautyFeature, BeautyFeatureItem?>
        ): FileData {
            // HQ mode and photo series are set only for photos, and mic only for videos; the other
            // fields stay null. A feature with no applied item gets a null name. favoriteItemId is
            // -1 when no favorite is applied.
            return FileData(
                path = path,
                cameraData = cameraData,
                beautyData = beautyData,
                isHighResolution = if (isPhoto) cameraHQModeEnabled else null,
                isMicEnabled = if (isPhoto) null else cameraMicEnabled,
                makeup = featureItems[BeautyFeature.MAKEUP]?.title,
                hairsColor = featureItems[BeautyFeature.HAIR]?.title,
                lipsColor = featureItems[BeautyFeature.LIPS]?.title,
                eyesColor = featureItems[BeautyFeature.EYES]?.title,
                backdropName = featureItems[BeautyFeature.BACKDROP]?.title,
                filterName = featureItems[BeautyFeature.FILTERS]?.title,
                withWatermark = withWatermark,
                favoriteItemId = currentFavoriteOptional.value?.id ?: -1L,
                isPhotoSeries = if (isPhoto) photoSeriesEnabled else null,
                isStoryMode = isStoryMode,
                isTextAdded = isTextAdded,
                isParallaxVideo = isParallaxVideo
            )
        }
    }
}
