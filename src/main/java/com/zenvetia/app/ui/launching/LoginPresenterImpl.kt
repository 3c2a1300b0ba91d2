/*
 * Binds the login presenter to an AuthLoginView and keeps its own typed reference to it.
 */
package com.zenvetia.app.ui.launching

class LoginPresenterImpl : LoginPresenter {
    private var view: AuthLoginView?

    constructor(view: AuthLoginView?) : super(view) {
        this.view = view
    }
}
