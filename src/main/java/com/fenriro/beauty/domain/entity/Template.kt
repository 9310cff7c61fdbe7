/*
 * Defines a fixed catalogue of video templates as singleton objects, each with a photo count, a
 * numeric id, an asset folder version and a preview drawable. A template builds its asset paths
 * from a folder name made of its static flag, its zero-padded id and its version. Callers pass a
 * list of gallery image paths to generateTemplateData, which checks the list size and then calls
 * the template's own generateTemplateDataInternal. That method maps "image_N" keys to either a
 * bundled asset or one of the supplied photos. The companion object lists the catalogue in a
 * fixed, unsorted order and derives filtered subsets from it.
 */
package com.fenriro.beauty.domain.entity

import androidx.annotation.DrawableRes
import com.fenriro.beauty.R
import java.util.Locale

/**
 * The version argument is only used to build the folder name and is not kept as a property, so two
 * templates that differ only in version expose the same id but read from different folders.
 */
sealed class Template(
    val static: Boolean,
    val photosCount: Int,
    val id: Int,
    version: Int = 1,
    @DrawableRes val templatePhotoPreviewRes: Int
) {

    /**
     * For Template6 (not static, id 6, version 2) this gives "BTQ_006_9x16_2", and for Template9
     * (static, id 9, version 2) it gives "BTQ_static_009_9x16_2". Locale.US keeps the digits ASCII
     * whatever the device locale is. "%03d" sets only a minimum width, so an id of 1000 would
     * yield four digits.
     */
    private val relativeFolderName =
        "BTQ${if (static) "_static" else ""}_${String.format(Locale.US, "%03d", id)}_9x16_$version"

    /**
     * Left public; subclasses also use it as the prefix for their own image assets, e.g.
     * "lottie/template/BTQ_006_9x16_2/img_XX_1.webp".
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val fullPath = "lottie/template/$relativeFolderName"
    val templateFileName = "$fullPath/data.json"
    val templateVideoPreview = "$fullPath/preview.mp4"

    /**
     * Drives onlyOnePhotoValues below and holds for static and non-static templates alike.
     */
    val onlyOnePhoto = photosCount == 1

    /**
     * A single photo sits between two bundled layers at image_1. Template20 uses the same asset
     * order, while Template17 swaps the two asset files. first() cannot meet an empty list when it
     * is reached through generateTemplateData, because that method has already checked the size.
     */
    object Template3 : Template(false, 1, 3, templatePhotoPreviewRes = R.drawable.preview_template_003) {

        override fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource> {
            return mapOf(
                "image_0" to TemplateSource.AssetSource("$fullPath/img_XX_2.webp"),
                "image_1" to TemplateSource.GallerySource(templateImages.first()),
                "image_2" to TemplateSource.AssetSource("$fullPath/img_XX_1.webp")
            )
        }
    }

    /**
     * Relies on the StaticTemplate defaults: one photo, version 1, and the shared two-key mapping
     * with a bundled background plus the user's photo.
     */
    object Template4 : StaticTemplate(id = 4, templatePhotoPreviewRes = R.drawable.preview_template_004)

    /**
     * The photos are placed in reverse: the second photo goes to image_2 and the first to image_3,
     * after two bundled layers.
     */
    object Template6 : Template(false, 2, 6, 2, R.drawable.preview_template_006) {

        override fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource> {
            return mapOf(
                "image_0" to TemplateSource.AssetSource("$fullPath/img_XX_1.webp"),
                "image_1" to TemplateSource.AssetSource("$fullPath/img_XX_2.webp"),
                "image_2" to TemplateSource.GallerySource(templateImages[1]),
                "image_3" to TemplateSource.GallerySource(templateImages[0])
            )
        }
    }

    object Template7 : StaticTemplate(id = 7, templatePhotoPreviewRes = R.drawable.preview_template_007)

    /**
     * The only multi-photo template here whose bundled layer comes last; the photos fill image_0
     * and image_1 in list order.
     */
    object Template8 : Template(false, 2, 8, 2, R.drawable.preview_template_008) {

        override fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource> {
            return mapOf(
                "image_0" to TemplateSource.GallerySource(templateImages[0]),
                "image_1" to TemplateSource.GallerySource(templateImages[1]),
                "image_2" to TemplateSource.AssetSource("$fullPath/img_XX.webp")
            )
        }
    }

    /**
     * Static, yet it takes two photos and overrides the shared one-photo mapping. Being in
     * staticValues therefore does not imply a single photo.
     */
    object Template9 : StaticTemplate(2, 9, 2, R.drawable.preview_template_009) {

        override fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource> {
            return mapOf(
                "image_0" to TemplateSource.AssetSource("$fullPath/img_XX.webp"),
                "image_1" to TemplateSource.GallerySource(templateImages[0]),
                "image_2" to TemplateSource.GallerySource(templateImages[1])
            )
        }
    }

    /**
     * Same keys as Template24, with the two photos reversed: the second photo goes to image_1.
     */
    object Template10 : Template(false, 2, 10, 2, R.drawable.preview_template_010) {

        override fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource> {
            return mapOf(
                "image_0" to TemplateSource.AssetSource("$fullPath/img_XX.webp"),
                "image_1" to TemplateSource.GallerySource(templateImages[1]),
                "image_2" to TemplateSource.GallerySource(templateImages[0])
            )
        }
    }

    /**
     * Three photos placed in reverse order after the bundled layer, so templateImages[0] ends up
     * at image_3.
     */
    object Template14 : Template(false, 3, 14, 3, R.drawable.preview_template_014) {

        override fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource> {
            return mapOf(
                "image_0" to TemplateSource.AssetSource("$fullPath/img_XX.webp"),
                "image_1" to TemplateSource.GallerySource(templateImages[2]),
                "image_2" to TemplateSource.GallerySource(templateImages[1]),
                "image_3" to TemplateSource.GallerySource(templateImages[0])
            )
        }
    }

    /**
     * Four photos in list order after the bundled layer, giving five keys in all.
     */
    object Template16 : StaticTemplate(4, 16, 4, R.drawable.preview_template_016) {

        override fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource> {
            return mapOf(
                "image_0" to TemplateSource.AssetSource("$fullPath/img_XX.webp"),
                "image_1" to TemplateSource.GallerySource(templateImages[0]),
                "image_2" to TemplateSource.GallerySource(templateImages[1]),
                "image_3" to TemplateSource.GallerySource(templateImages[2]),
                "image_4" to TemplateSource.GallerySource(templateImages[3])
            )
        }
    }

    /**
     * Same layout as Template3, but image_0 and image_2 take img_XX_1 and img_XX_2 the other way
     * round.
     */
    object Template17 : Template(false, 1, 17, templatePhotoPreviewRes = R.drawable.preview_template_017) {

        override fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource> {
            return mapOf(
                "image_0" to TemplateSource.AssetSource("$fullPath/img_XX_1.webp"),
                "image_1" to TemplateSource.GallerySource(templateImages.first()),
                "image_2" to TemplateSource.AssetSource("$fullPath/img_XX_2.webp")
            )
        }
    }

    object Template20 : Template(false, 1, 20, templatePhotoPreviewRes = R.drawable.preview_template_020) {

        override fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource> {
            return mapOf(
                "image_0" to TemplateSource.AssetSource("$fullPath/img_XX_2.webp"),
                "image_1" to TemplateSource.GallerySource(templateImages.first()),
                "image_2" to TemplateSource.AssetSource("$fullPath/img_XX_1.webp")
            )
        }
    }

    object Template23 : StaticTemplate(id = 23, templatePhotoPreviewRes = R.drawable.preview_template_023)

    /**
     * Static with two photos in reverse order; the mapping matches Template10 except that the
     * files come from the "_static" folder.
     */
    object Template24 : StaticTemplate(2, 24, 2, R.drawable.preview_template_024) {

        override fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource> {
            return mapOf(
                "image_0" to TemplateSource.AssetSource("$fullPath/img_XX.webp"),
                "image_1" to TemplateSource.GallerySource(templateImages[1]),
                "image_2" to TemplateSource.GallerySource(templateImages[0])
            )
        }
    }

    object Template25 : StaticTemplate(id = 25, templatePhotoPreviewRes = R.drawable.preview_template_025)

    /**
     * Hard-codes static = true and defaults to one photo at version 1. Subclasses that need more
     * photos must override generateTemplateDataInternal, because the default uses only the first
     * image.
     */
    abstract class StaticTemplate(
        photosCount: Int = 1,
        id: Int,
        version: Int = 1,
        @DrawableRes templatePhotoPreviewRes: Int
    ) : Template(true, photosCount, id, version, templatePhotoPreviewRes = templatePhotoPreviewRes) {

        /**
         * Takes the first image only; generateTemplateData has already checked that the list size
         * equals photosCount.
         */
        override fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource> {
            return generateTemplateDataWithOnePhoto(templateImages.first())
        }

        /**
         * Public and callable on its own, so it does not go through the photo-count check in
         * generateTemplateData. It always yields exactly two keys, using this template's own
         * folder for the background.
         */
        fun generateTemplateDataWithOnePhoto(templateImage: String): Map<String, TemplateSource> {
            return mapOf(
                "image_0" to TemplateSource.AssetSource("$fullPath/img_XX.webp"),
                "image_1" to TemplateSource.GallerySource(templateImage)
            )
        }
    }

    object Template26 : StaticTemplate(id = 26, templatePhotoPreviewRes = R.drawable.preview_template_026)

    object Template27 : StaticTemplate(id = 27, templatePhotoPreviewRes = R.drawable.preview_template_027)

    object Template28 : StaticTemplate(id = 28, templatePhotoPreviewRes = R.drawable.preview_template_028)

    object Template30 : StaticTemplate(id = 30, templatePhotoPreviewRes = R.drawable.preview_template_030)

    object Template31 : StaticTemplate(id = 31, templatePhotoPreviewRes = R.drawable.preview_template_031)

    object Template32 : StaticTemplate(id = 32, templatePhotoPreviewRes = R.drawable.preview_template_032)

    object Template33 : StaticTemplate(id = 33, templatePhotoPreviewRes = R.drawable.preview_template_033)

    object Template34 : StaticTemplate(id = 34, templatePhotoPreviewRes = R.drawable.preview_template_034)

    object Template35 : StaticTemplate(id = 35, templatePhotoPreviewRes = R.drawable.preview_template_035)

    object Template36 : StaticTemplate(id = 36, templatePhotoPreviewRes = R.drawable.preview_template_036)

    object Template37 : StaticTemplate(id = 37, templatePhotoPreviewRes = R.drawable.preview_template_037)

    object Template38 : StaticTemplate(id = 38, templatePhotoPreviewRes = R.drawable.preview_template_038)

    object Template39 : StaticTemplate(id = 39, templatePhotoPreviewRes = R.drawable.preview_template_039)

    object Template40 : StaticTemplate(id = 40, templatePhotoPreviewRes = R.drawable.preview_template_040)

    object Template41 : StaticTemplate(id = 41, templatePhotoPreviewRes = R.drawable.preview_template_041)

    object Template42 : StaticTemplate(id = 42, templatePhotoPreviewRes = R.drawable.preview_template_042)

    object Template43 : StaticTemplate(id = 43, templatePhotoPreviewRes = R.drawable.preview_template_043)

    object Template44 : StaticTemplate(id = 44, templatePhotoPreviewRes = R.drawable.preview_template_044)

    object Template45 : StaticTemplate(id = 45, templatePhotoPreviewRes = R.drawable.preview_template_045)

    object Template46 : StaticTemplate(id = 46, templatePhotoPreviewRes = R.drawable.preview_template_046)

    object Template47 : StaticTemplate(id = 47, templatePhotoPreviewRes = R.drawable.preview_template_047)

    object Template48 : StaticTemplate(id = 48, templatePhotoPreviewRes = R.drawable.preview_template_048)

    object Template49 : StaticTemplate(id = 49, templatePhotoPreviewRes = R.drawable.preview_template_049)

    object Template50 : StaticTemplate(id = 50, templatePhotoPreviewRes = R.drawable.preview_template_050)

    object Template51 : StaticTemplate(id = 51, templatePhotoPreviewRes = R.drawable.preview_template_051)

    object Template52 : StaticTemplate(id = 52, templatePhotoPreviewRes = R.drawable.preview_template_052)

    object Template53 : StaticTemplate(id = 53, templatePhotoPreviewRes = R.drawable.preview_template_053)

    object Template54 : StaticTemplate(id = 54, templatePhotoPreviewRes = R.drawable.preview_template_054)

    object Template55 : StaticTemplate(id = 55, templatePhotoPreviewRes = R.drawable.preview_template_055)

    object Template56 : StaticTemplate(id = 56, templatePhotoPreviewRes = R.drawable.preview_template_056)

    object Template57 : StaticTemplate(id = 57, templatePhotoPreviewRes = R.drawable.preview_template_057)

    object Template58 : StaticTemplate(id = 58, templatePhotoPreviewRes = R.drawable.preview_template_058)

    object Template59 : StaticTemplate(id = 59, templatePhotoPreviewRes = R.drawable.preview_template_059)

    object Template60 : StaticTemplate(id = 60, templatePhotoPreviewRes = R.drawable.preview_template_060)

    object Template61 : StaticTemplate(id = 61, templatePhotoPreviewRes = R.drawable.preview_template_061)

    object Template62 : StaticTemplate(id = 62, templatePhotoPreviewRes = R.drawable.preview_template_062)

    object Template63 : StaticTemplate(id = 63, templatePhotoPreviewRes = R.drawable.preview_template_063)

    object Template64 : StaticTemplate(id = 64, templatePhotoPreviewRes = R.drawable.preview_template_064)

    /**
     * Entry point for building template data. For example, Template6 given a one-element list
     * throws "Incorrect photos count (provided - 1, expected - 2)!", and a one-photo template
     * given an empty list also throws before first() is reached.
     */
    fun generateTemplateData(templateImages: List<String>): Map<String, TemplateSource> {
        return if (photosCount == templateImages.size) {
            generateTemplateDataInternal(templateImages)
        } else {
            throw IllegalArgumentException("Incorrect photos count (provided - ${templateImages.size}, expected - $photosCount)!")
        }
    }

    /**
     * Implementations may assume templateImages.size == photosCount and index the list directly.
     */
    abstract fun generateTemplateDataInternal(templateImages: List<String>): Map<String, TemplateSource>

    companion object {
        // A sealed class does not enumerate its objects here by itself, so a new template appears
        // in these lists only if it is added by hand. The order is not by id, and all 52 objects
        // declared above are included.
        val values: List<Template> = listOf(
            Template20, Template50, Template56, Template30, Template4, Template41,
            Template57, Template49, Template3, Template39, Template52, Template31,
            Template54, Template45, Template61, Template33, Template8, Template40,
            Template59, Template36, Template26, Template35, Template64, Template47,
            Template6, Template34, Template25, Template44, Template7, Template32,
            Template63, Template48, Template10, Template38, Template60, Template46,
            Template51, Template55, Template42, Template62, Template17, Template43,
            Template58, Template24, Template27, Template53, Template28, Template23,
            Template14, Template37, Template9, Template16
        )

        // Filtering keeps the order of values. The result includes Template9, Template16 and
        // Template24, which need more than one photo.
        val staticValues: List<Template> = values.filter { it.static }

        // Filtering keeps the order of values. The result includes the non-static one-photo
        // templates Template3, Template17 and Template20, alongside the single-photo static ones.
        val onlyOnePhotoValues: List<Template> = values.filter { it.onlyOnePhoto }
    }
}
