/*
 * Makes a code-input callback a kind of LoginView, with no extra members.
 */
package com.zenvetia.app.ui.launching

interface CodeInputCallback : LoginView {
}
