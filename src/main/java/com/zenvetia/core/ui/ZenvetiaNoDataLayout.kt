/*
 * Shows an empty-state block, an image with a line of text below it, inflated from a layout into
 * this LinearLayout. XML attributes may supply the text, the image and the gap between them. When
 * an attribute is missing, a default image, a default string and a 30dp gap are used instead. The
 * setters replace the image or the text afterwards.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.core.DrawableRes
import com.zenvetia.core.LayoutIds
import com.zenvetia.core.StringResources
import com.zenvetia.core.StyleableRes
import com.zenvetia.core.ViewIds
import com.zenvetia.core.utils.DensityUtils

/**
 * 如果默认图片无法显示，请赋值一个新的图片
 */
class ZenvetiaNoDataLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {
    private lateinit var noDataImg: ImageView
    private lateinit var noDataText: TextView
    /**
     * 30dp converted to pixels; it stays as the default when the XML attribute is missing.
     */
    private var textImgPadding = DensityUtils.dpToPx(context, 30f)

    init {
        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // 0 means that no image attribute was given, so the default drawable is used.
        var imgId = 0
        var text: CharSequence? = null
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableRes.NoDataView, defStyle, 0)
            text = a.getString(StyleableRes.NoDataView_no_data_text)
            imgId = a.getResourceId(StyleableRes.NoDataView_no_data_img, 0)
            // Falls back to the 30dp default set above; the value is in pixels.
            textImgPadding = a.getDimension(StyleableRes.NoDataView_text_img_padding, textImgPadding)
            // The typed array must be recycled once all the values have been read.
            a.recycle()
        }
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(LayoutIds.no_data, this, true)
        noDataImg = findViewById(ViewIds.no_data_img)
        noDataText = findViewById(ViewIds.no_data_text)
        noDataImg.setImageResource(if (imgId == 0) DrawableRes.zenvetia_empty_pic else imgId)
        // A null text and an empty text both fall back to the default string.
        noDataText.text = if (text.isNullOrEmpty()) context.getString(StringResources.core_cur_page_no_date) else text
        val layoutParams = noDataText.layoutParams
        // The gap is applied as a top margin only if the text view's params are LinearLayout
        // params. For example, 30dp at density 2 gives a 60px margin; toInt drops any fraction.
        if (layoutParams is LayoutParams) {
            layoutParams.topMargin = textImgPadding.toInt()
            noDataText.layoutParams = layoutParams
        }
    }

    fun setNoDataImg(resId: Int) {
        noDataImg.setImageResource(resId)
    }

    fun setNoDataText(resId: Int) {
        noDataText.setText(resId)
    }

    fun setNoDataText(text: String?) {
        noDataText.text = text
    }
}
