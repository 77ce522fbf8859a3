package com.smart.core.base.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.smart.core.R
import com.smart.core.exts.bind
import com.smart.core.storage.TPSKV
import com.smart.core.utils.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class SmartBaseActivity<T : ViewDataBinding> :AppCompatActivity() {
    val binding by bind<T>()
    var rootBinding: ViewBinding? =null
    var language = TPSKV.locale

    /**
     * Unchecked: a wrong ROOT type is not caught here and fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <ROOT> typedRootBinding():ROOT{
        return rootBinding as ROOT
    }

    open fun initArgus() {
        hasAnim = intent.getBooleanExtra("hasAnim", false)
    }

    override fun finish() {
        super.finish()
        // The closing transition plays only when the launching intent set "hasAnim" to true.
        if (hasAnim) overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }
    abstract fun getLayoutId(): Int
    var hasAnim = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgus()
        binding.lifecycleOwner = this@SmartBaseActivity
        bindAction()
        initObserve()
        // initView and initData run in a coroutine, after bindAction and initObserve, once the
        // lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            initView()
            initData()
        }

    }
    abstract fun initView()

    abstract fun bindAction()

    override fun onResume() {
        super.onResume()
        // The first resume, straight after creation, only arms lazyResume; resumeRemoteData runs
        // on each later resume.
        exec {
            if (lazyResume)
                resumeRemoteData()
            lazyResume =true
        }
    }

    private var lazyResume = false
    open fun resumeRemoteData() {
        L.d("resumeRemoteData")
    }

    fun exec(function: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
              function()
        }
    }
    abstract fun initData()
    abstract fun initObserve()
}
