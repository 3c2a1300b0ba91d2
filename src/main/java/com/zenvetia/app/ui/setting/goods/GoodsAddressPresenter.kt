/*
 * Connects an optional address view to a GoodsAddressRepository built from the given context, and
 * turns each repository callback into calls on that view. Save and load show a loading dialog
 * before the request and hide it on both success and failure. Delete shows no dialog: on success
 * it closes the view, and on failure it reports a delete error. Every view call uses a null-safe
 * call, so with a null view the results are discarded.
 */
package com.zenvetia.app.ui.setting.goods

import android.content.Context
import com.zenvetia.core.greendao.entity.GoodsAddressEntity

class GoodsAddressPresenter(context: Context, view: AddressView?): AddressPresenter {
    private var view = view
    private val repository: AddressRepository = GoodsAddressRepository(context)

    override fun save(params: GoodsAddressEntity) {
        view?.showLoadingDialog()
        repository.save(params, object : ResultCallback<String> {
            override fun onSuccess(result: String) {
                view?.hideLoadingDialog()
                view?.showResultAndClose(result)
            }

            override fun onFailure(e: Exception?) {
                view?.hideLoadingDialog()
                view?.showError(e)
            }
        })
    }

    override fun load() {
        view?.showLoadingDialog()
        repository.load(object : ResultCallback<GoodsAddressEntity> {
            override fun onSuccess(result: GoodsAddressEntity) {
                view?.showAddress(result)
                view?.hideLoadingDialog()
            }

            override fun onFailure(e: Exception?) {
                view?.showNetworkError()
                view?.hideLoadingDialog()
            }
        })
    }

    override fun delete(id: Int) {
        // An id of 0 counts as no address, so no request is sent and the view gets no callback at
        // all.
        if(id == 0) {
            return
        }
        repository.delete(id, object : ResultCallback<Int> {
            override fun onSuccess(result: Int) {
                view?.close()
            }

            override fun onFailure(e: Exception?) {
                view?.showDeleteError()
            }
        })
    }
}
