/*
 * Adapts a CodeInputCallback into a LoginPresenter and adds nothing of its own.
 */
package com.zenvetia.app.ui.launching

class CodeCallbackAdapter(private var callback: CodeInputCallback): LoginPresenter(callback) {


}
