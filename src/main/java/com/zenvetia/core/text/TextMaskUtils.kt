package com.zenvetia.core.text

object TextMaskUtils {

    // Keeps the first three and the last four characters and replaces each one in between with replaceSymbol.
    fun maskMiddle(string: String?, replaceSymbol: String): String {
        val buffer = StringBuffer()

        // Null input gives "". For example, "13812345678" with "*" gives "138****5678". Strings of
        // seven or fewer characters come back unmasked.
        string?.forEachIndexed { index, char ->
            if (index < 3 || index > string.length - 5) {
                buffer.append(char)
            } else {
                buffer.append(replaceSymbol)
            }
        }

        return buffer.toString()
    }
}
