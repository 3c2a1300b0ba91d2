/*
 * Sends an exercise question to the ask page. navigateToSolver turns the title and content HTML
 * into plain text, saves a screenshot of the scroll view as a JPEG, and passes both to
 * AskNavigator with two fixed route params. stripHtml removes img tags before Html.fromHtml
 * renders the rest as text; tags marked as blanks become four non-breaking spaces instead.
 * saveBitmap returns an empty path when writing fails, and then no photo is attached.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.zenvetia.core.AskNavigator
import com.zenvetia.core.StringResources
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern

/**
 * Description: 题目求解帮助类
 */
object SolveQuestionHelper {

    /**
     * Navigates to the ask (solve question) page with the given title, content, and screenshot.
     *
     * @param scrollView The [NestedScrollView] whose content will be screenshotted as the attachment image.
     * @param questionTitle The question title HTML string.
     * @param questionContent The question body HTML string.
     * @param params Route parameters; sourceType and index_tab are added before navigating.
     */
    fun navigateToSolver(
        scrollView: NestedScrollView,
        questionTitle: String?,
        questionContent: String?,
        params: HashMap<String, String>
    ) {
        val contentText = buildContentText(questionTitle, questionContent)
        val screenshotPath = captureScrollView(scrollView)

        // Overwrites any caller values under these keys, and changes the caller's map in place.
        params["sourceType"] = "DO_EXERCISES"
        params["index_tab"] = "题类求解"

        // Navigation happens only when a postcard is returned. The screenshot, when it was saved,
        // is the single attached photo.
        AskNavigator.buildAskPostcard(
            params = params,
            content = contentText,
            list = if (screenshotPath.isEmpty()) arrayListOf() else arrayListOf(
                PhotoInfo().apply {
                    photoPath = screenshotPath
                }
            )
        )?.navigation()
    }

    /**
     * The height is the sum of all children's heights, so the capture covers the whole content,
     * not only the visible part. Each child is given a white background first, and that background
     * stays on the views afterwards.
     */
    private fun captureScrollView(scrollView: NestedScrollView?): String {
        if (scrollView == null) return ""
        val size = scrollView.childCount
        var height = 0
        for (i in 0 until size) {
            height += scrollView.getChildAt(i).height
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"))
        }
        // RGB_565 stores no alpha. A zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.RGB_565)
        scrollView.draw(Canvas(bitmap))
        return saveBitmap(scrollView.context, bitmap)
    }

    /**
     * Adds a blank line only when both parts are non-empty. For example, title "Q1" with content
     * "A" gives "Q1\n\nA"; an empty title gives just "A".
     */
    private fun buildContentText(questionTitle: String?, questionContent: String?): String {
        val text = StringBuilder("")
        val title = if (questionTitle.isNullOrEmpty()) {
            ""
        } else {
            stripHtml(questionTitle).trim()
        }
        val content = if (questionContent.isNullOrEmpty()) {
            ""
        } else {
            stripHtml(questionContent).trim()
        }
        if (title.isNotEmpty()) {
            text.append(title)
        }
        if (title.isNotEmpty() && content.isNotEmpty()) {
            text.append("\n\n")
        }
        if (content.isNotEmpty()) {
            text.append(content)
        }
        return text.toString()
    }

    /**
     * Matches, case-insensitively, whole opening tags that have at least one attribute. For
     * example, it returns <img src="a.png"> from x<img src="a.png">y, but a bare <img> is not
     * matched. The tag name goes into the regex unescaped.
     */
    private fun extractTags(htmlStr: String, tag: String): List<String> {
        val tagValues: MutableList<String> = ArrayList()
        if (!TextUtils.isEmpty(htmlStr) && !TextUtils.isEmpty(tag)) {
            val startMatcher = Pattern.compile("<\\s*$tag\\s+([^>]+)\\s*>", Pattern.CASE_INSENSITIVE).matcher(htmlStr)
            while (startMatcher.find()) {
                val group = startMatcher.group()
                if (!TextUtils.isEmpty(group)) {
                    tagValues.add(group)
                }
            }
        }
        return tagValues
    }

    private fun stripHtml(rawContent: String): String {
        var rawContent = rawContent
        // Every " img" loses its leading space: "< img src" becomes "<img src". This also happens
        // in plain text such as "an img".
        if (rawContent.contains(" img")) {
            rawContent = Regex(" img").replace(rawContent, "img")
        }
        rawContent = extractTags(rawContent, "img").let { imgTagList ->
            if (!CollectionUtils.isEmpty(imgTagList)) {
                imgTagList.forEach {
                    // Each matched tag is replaced wherever it occurs. Blank placeholders keep
                    // four spaces of width, and every other image is removed.
                    rawContent = if (it.contains("__blank__placeholder")) {
                        rawContent.replace(it, "&nbsp;&nbsp;&nbsp;&nbsp;")
                    } else {
                        rawContent.replace(it, "")
                    }
                }
            }
            rawContent
        }
        var htmlString = Html.fromHtml(rawContent).toString()
        // 去除结尾的 "\n\n"
        if (htmlString.endsWith("\n\n")) {
            // Only one trailing pair is removed; buildContentText trims any remaining whitespace
            // afterwards.
            htmlString = htmlString.substring(0, htmlString.length - 2)
        }
        return htmlString
    }

    /**
     * Writes into a folder named by the core_zenvetia string under filesDirectory. mkdir creates
     * only that last folder. The file name is the current time in milliseconds plus ".jpg".
     */
    private fun saveBitmap(context: Context, bitmap: Bitmap): String {
        val file = File(
            StorageUtils.getInstance(context).filesDirectory,
            context.getString(StringResources.core_zenvetia)
        )
        if (!file.exists()) {
            file.mkdir()
        }

        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val imageFile = File(file, fileName)
        try {
            val fos = FileOutputStream(imageFile)
            // Quality 100 is the highest JPEG setting. A false result deletes the file and returns
            // an empty path.
            val written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            if (!written) {
                imageFile.delete()
                return ""
            }
        } catch (e: Exception) {
            // Any exception, including one thrown while opening the stream, deletes the file and
            // returns an empty string.
            e.printStackTrace()
            imageFile.delete()
            return ""
        }
        // This path is returned only when writing succeeded; otherwise an empty string is returned.
        return imageFile.path
    }
}
