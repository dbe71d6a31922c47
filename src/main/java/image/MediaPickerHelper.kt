package image

import android.content.Context
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

/** Opens PictureSelector's image gallery. */
object MediaPickerHelper {
    /** Up to [maxCount] images; [displayCamera] adds the camera cell; [language] is PictureSelector's LanguageConfig. */
    @JvmStatic
    fun openGallery(context: Context, maxCount: Int, displayCamera: Boolean, language: Int): PictureSelectionModel =
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.createEngine())
            .setMaxSelectNum(maxCount)
            .isDisplayCamera(displayCamera)
            .setLanguage(language)
}
