/*
 * Base fragment that returns a root view picked by which marker interfaces the subclass
 * implements. It runs the same setup order as the activity base. In onActivityCreated, initArgus,
 * bindAction and initObserve run at once. initView and initData then run in a coroutine once
 * created. resumeRemoteData runs on each resume except the first.
 */
package com.smart.core.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.smart.core.databinding.ActivityFullStateLayoutBinding
import com.smart.core.databinding.ActivityRootLayoutBinding
import com.smart.core.databinding.ActivityRootStateLayoutBinding
import com.smart.core.exts.bind
import com.smart.core.utils.HeaderController
import com.smart.core.utils.L
import com.smart.core.utils.StateViewController
import kotlinx.coroutines.launch

abstract class SmartBaseFragment<T : ViewDataBinding> :Fragment() {
    @LayoutRes
    abstract fun getLayoutId(): Int
    val binding by bind<T>()

    var rootBinding: ViewBinding? =null
    @Suppress("UNCHECKED_CAST")
    fun <ROOT> typedRootBinding():ROOT{
        return rootBinding as ROOT
    }
    open fun initArgus(){

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner=this
        // rootBinding must already hold a binding of the matching type. The cast is unchecked, so
        // a wrong type or a null value fails when root is read.
        return  when(this){
            is HeaderController-> {
                // A fragment that implements both HeaderController and StateViewController gets
                // the root-with-state layout. A fragment with the header only gets the plain root
                // layout.
                when(this){
                    is StateViewController-> typedRootBinding<ActivityRootStateLayoutBinding>().root
                    else-> typedRootBinding<ActivityRootLayoutBinding>().root

                }
            }
            else->{
                // Without a header, a StateViewController gets the full-state layout, and any
                // other fragment uses rootBinding's own root.
                when(this){
                    is StateViewController-> typedRootBinding<ActivityFullStateLayoutBinding>().root
                    else-> typedRootBinding<ViewDataBinding>().root
                }
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initArgus()
        bindAction()
        initObserve()
        lifecycleScope.launchWhenCreated{
        initView()
        initData()
        }
    }
    abstract fun initView()

    abstract fun bindAction()

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            if (lazyResume)
                resumeRemoteData()
            // Set after the check, so the first resume only arms the flag.
            lazyResume =true
        }

    }
    private var lazyResume = false
    open fun resumeRemoteData() {
        L.d("resumeRemoteData")
    }
    abstract fun initData()
    abstract fun initObserve()

}
