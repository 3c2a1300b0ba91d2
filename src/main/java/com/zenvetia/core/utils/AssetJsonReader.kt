/*
 * Reads a text file from the app's assets as UTF-8 and passes the joined text to
 * JsonUtils.jsonToObject to build an object of the requested class.
 */
package com.zenvetia.core.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * description File read utilities
 */

object AssetJsonReader {

    /**
     * 读取asset下的json文件，并解析成对应的Class Bean
     * @param context 上下文
     * @param fileName json文件名称
     * @param cls 返回的Bean的Class类型
     */
    fun <T> readAssetJson(context: Context?, fileName: String?, cls: Class<T>?): T {
        // A null context or fileName throws here through the !! operators.
        val json = readAssetFile(context!!, fileName!!)
        return JsonUtils.jsonToObject(json, cls)
    }

    private fun readAssetFile(context: Context, fileName: String): String {
        val sb = StringBuffer()
        val assets = context.assets
        try {
            val bufReader = BufferedReader(InputStreamReader(assets.open(fileName), "UTF-8"))
            var line: String?
            while (bufReader.readLine().also { line = it } != null) {
                // Lines are appended without any separator, so line breaks in the file are
                // dropped.
                sb.append(line)
            }
            bufReader.close()
        } catch (e: Exception) {
            // When reading fails, the stack trace is printed and whatever was read so far is
            // returned, possibly nothing.
            e.printStackTrace()
        }

        return sb.toString()
    }
}
