/*
 * Gives the login screen its own view type, adding nothing to LoginView.
 */
package com.zenvetia.app.ui.launching

interface AuthLoginView : LoginView
