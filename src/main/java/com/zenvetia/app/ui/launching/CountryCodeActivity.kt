/*
 * Lets the user pick a country dialing code from the bundled "countrycode.txt" asset and returns
 * the choice to the caller. onCreate starts a lifecycle-scoped coroutine that reads and parses the
 * asset on the IO dispatcher, then fills the RecyclerView. When a row is tapped, the adapter calls
 * onCountryCodeSelected, which sets RESULT_OK with the "short" and "tel" extras and finishes.
 */
package com.zenvetia.app.ui.launching

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.ViewIds
import com.zenvetia.core.greendao.entity.CountryCodeEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.shangxue.youtu.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryCodeActivity : BaseActivity(), CountryCodeAdapter.OnItemClickListener {

    private var adapter: CountryCodeAdapter? = null
    /**
     * Stays empty until loading finishes, and setupRecyclerView only runs after that assignment
     * within the same coroutine.
     */
    private var countryCodes: List<CountryCodeEntity> = ArrayList()

    // Reads the bundled country code JSON off the main thread.
    private suspend fun getCountryCodeList(): List<CountryCodeEntity> = withContext(Dispatchers.IO) {
        val stringBuilder = StringBuilder()
        try {
            BufferedReader(InputStreamReader(assets.open("countrycode.txt"))).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    // Lines are joined without newline characters, which JSON does not need
                    // between tokens.
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            // If reading fails, the exception is only printed, and whatever text was collected is
            // still handed to the parser.
            e.printStackTrace()
        }
        JsonUtils.jsonToList(stringBuilder.toString(), CountryCodeTypeToken())
    }

    /**
     * Subclassing TypeToken keeps the generic List<CountryCodeEntity> type available at runtime
     * for parsing.
     */
    class CountryCodeTypeToken: TypeToken<List<CountryCodeEntity>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_country_code)
        super.onCreate(savedInstanceState)
        intent?.getBooleanExtra("intent_data_key", false)!!
        init()
        setupBackButton()
    }

    private fun init() {
        lifecycleScope.launch {
            // lifecycleScope runs on the main thread, so once withContext returns, execution is
            // back there and setupRecyclerView can touch views.
            countryCodes = getCountryCodeList()
            val threadInfo = "threadName:${Thread.currentThread().name} threadId:${Thread.currentThread().id}"
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.rv).layoutManager = LinearLayoutManager(this)
        adapter = CountryCodeAdapter(this, countryCodes)
        findViewById<RecyclerView>(ViewIds.rv).adapter = adapter
    }

    private fun setupBackButton() {
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun onCountryCodeSelected(entity: CountryCodeEntity) {
        val intent = Intent()
        intent.putExtra("short", entity.short)
        intent.putExtra("tel", entity.tel)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
