/*
 * Shows a shelf of books from a LibraryBean passed in the fragment arguments, as a list whose rows
 * each hold two covers, one above the other. onCreateView splits the books alternately into
 * topeList and bottomList, then hands topeList to a NestFullListViewAdapter, whose onBind fills
 * row pos from topeList[pos] and, when present, bottomList[pos]. Each cover shows a video icon
 * unless type is 1 and a VIP tag when needVip is true. Tapping a cover opens the book detail route
 * through ARouter with the tapped BookBean. The last two overrides tell AndroidAutoSize to scale
 * this fragment against an 843 dp width.
 */
package com.mm.mhome.bookhome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.mm.mhome.R
import com.mm.mhome.bean.BookBean
import com.mm.mhome.bean.LibraryBean
import com.mm.mhome.databinding.FragmentBookBinding
import com.smart.core.exts.clickDelay
import com.smart.core.exts.showRadiusImage
import com.smart.view.widget.nestlistview.NestFullListViewAdapter
import com.smart.view.widget.nestlistview.NestFullViewHolder

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Implements CustomAdapt so AndroidAutoSize uses getSizeInDp and isBaseOnWidth for this fragment
 * instead of the app-wide design size.
 */
class BookFragment : Fragment(), CustomAdapt {

    /**
     * Set from the arguments in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mdata: LibraryBean

    //上下两个数组，上面放奇数项的图片，下面放的是偶数项图片
    var bottomList: ArrayList<BookBean?> = ArrayList()
    /**
     * Both lists are fields that outlive a view, and the adapter reads them by row position when
     * it binds.
     */
    var topeList: ArrayList<BookBean?> = ArrayList()

    companion object {
        // ARouter path of the detail screen opened when a cover is tapped.
        const val BOOK_DEAIL_ACTIVITY = "/home_module/BOOK_DEAIL_ACTIVITY"
        // Argument key under which the LibraryBean must be supplied.
        const val BOOK_DATA = "BOOK_DATA"
        // Extra key carrying the tapped BookBean to the detail screen.
        const val BOOK_DATA_ITEM = "BOOK_DATA_ITEM"
        const val KEY_BOOK_ID = "KEY_BOOK_ID"
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tells AndroidAutoSize to honour CustomAdapt on fragments, which the size overrides below
        // depend on.
        AutoSizeConfig.getInstance().isCustomFragment = true
        // getParcelable returns null when the key is absent, and the !! then throws, so callers
        // must put a LibraryBean under BOOK_DATA.
        arguments?.getParcelable<LibraryBean>(BOOK_DATA).let {
            mdata = it!!
        }

        var   binding = DataBindingUtil.inflate<FragmentBookBinding>(
            inflater,
            R.layout.fragment_book, container, false
        )
        // Without clearing, a recreated view would append the same books again and show
        // duplicates.
        topeList.clear()
        bottomList.clear()
       if(mdata.books!=null){
           for (index in mdata.books!!.indices) {
               // A single book goes to the top alone, leaving bottomList empty.
               if (mdata.books!!.size == 1){
                   mdata.books!!.get(0)?.run {
                       topeList!!.add(this)
                   }
               }else{
                   // Index 0, 2 and 4 land on top and 1 and 3 at the bottom, so five books give
                   // topeList [b0, b2, b4], bottomList [b1, b3] and three rows. Null books are
                   // dropped, so [b0, null, b2] gives top [b0, b2] and an empty bottom.
                   if ((index + 1) % 2 == 0) {
                       mdata.books!![index]?.run {
                           bottomList!!.add(this)
                       }
                   } else {
                       mdata.books!![index]?.run {
                           topeList!!.add(this)
                       }
                   }
               }
                   binding.nflistViewjd?.run {
                       // The row count follows topeList, so each row pairs topeList[pos] with
                       // bottomList[pos] at the same position.
                       setAdapter(object : NestFullListViewAdapter<BookBean?>(
                           R.layout.home_book_item,
                           topeList
                       ) {
                           override fun onBind(pos: Int, t: BookBean?, holder: NestFullViewHolder?) {
                               t?.run {
                                   // Both the cover load and the click handler are skipped when
                                   // coverPictureUrl is null, so such a top book gets no image or
                                   // tap from this code.
                                   coverPictureUrl?.let { url ->
                                       holder?.getView<ImageView>(R.id.iv_image_top)
                                           .run {
                                               this?.showRadiusImage(
                                                   url,26,R.mipmap.home_placeholder_book_h
                                               )
                                           }
                                       holder?.getView<ImageView>(R.id.iv_image_top)
                                           .run {
                                             this?.clickDelay({
                                                 // Passes topeList[pos], the same book as t, to the
                                                 // detail screen under BOOK_DATA_ITEM.
                                                 ARouter.getInstance()
                                                     .build(BOOK_DEAIL_ACTIVITY)?.run {
                                                         withParcelable(
                                                             BOOK_DATA_ITEM,
                                                             topeList!![pos]
                                                         )
                                                             ?.navigation()
                                                     }
                                             })
                                           }

                                   }
                               }
                              // Only type 1 hides the video icon; any other value, null included,
                              // shows it.
                              if (t?.type!=null &&t?.type==1){
                                  holder?.getView<ImageView>(R.id.iv_video1)
                                      .run {
                                      this?.visibility=View.GONE
                                  }
                              }else{
                                  holder?.getView<ImageView>(R.id.iv_video1)
                                      .run {
                                          this?.visibility=View.VISIBLE
                                      }
                              }
                               // The VIP tag shows only when needVip is true.
                               if (t?.needVip!=null &&t!!.needVip){
                                   holder?.getView<TextView>(R.id.tv_vip_top)
                                       .run {
                                           this?.visibility=View.VISIBLE
                                       }
                               }else{
                                   holder?.getView<TextView>(R.id.tv_vip_top)
                                       .run {
                                           this?.visibility=View.GONE
                                       }
                               }
                               // The bottom half is bound only when this row has a bottom book;
                               // with five books row 2 has top b4 and no bottom, since a
                               // bottomList size of 2 is not greater than 2.
                               if (bottomList.size>pos) {
                                   if (bottomList[pos] != null)  {
                                       holder?.getView<ImageView>(R.id.iv_image_bottom)
                                           .run {
                                               // Unlike the top cover, a null coverPictureUrl is
                                               // not skipped here; toString turns it into the text
                                               // "null", which is passed as the url.
                                               this?.showRadiusImage(
                                                   bottomList[pos]?.coverPictureUrl.toString(),
                                                   26, R.mipmap.home_placeholder_book_h
                                               )
                                           }
                                       holder?.getView<ImageView>(R.id.iv_image_bottom)
                                           .run {
                                               this?.clickDelay({
                                                   // Navigates with bottomList[pos], so the bottom
                                                   // cover opens its own book rather than the row's top
                                                   // book t.
                                                   ARouter.getInstance()
                                                       .build(BOOK_DEAIL_ACTIVITY)?.let {
                                                           it.withParcelable(
                                                               BOOK_DATA_ITEM,
                                                               bottomList[pos]
                                                           )?.navigation()

                                                       }

                                               })
                                           }
                                      // Same rule as the top cover: the video icon hides only for
                                      // type 1.
                                      if (bottomList[pos]?.type!=null &&bottomList[pos]?.type==1){
                                          holder?.getView<ImageView>(R.id.iv_video2)
                                              .run {
                                                  this?.visibility=View.GONE
                                              }
                                      }else{
                                          holder?.getView<ImageView>(R.id.iv_video2)
                                              .run {
                                                  this?.visibility=View.VISIBLE
                                              }
                                      }
                                     // Comparing with == true treats a null flag as not VIP.
                                     if (bottomList[pos]?.needVip == true){
                                         holder?.getView<TextView>(R.id.tv_vip_bottom)
                                             .run {
                                                 this?.visibility=View.VISIBLE
                                             }
                                     }else{
                                         holder?.getView<TextView>(R.id.tv_vip_bottom)
                                             .run {
                                                 this?.visibility=View.GONE
                                             }
                                     }

                                   }
                               }
                           }
                       })
                   }


           }
       }
        return binding.root
    }

    override fun getSizeInDp(): Float {
        // With isBaseOnWidth returning true, AndroidAutoSize scales this fragment so the screen
        // width equals 843 dp of layout.
        return 843f
    }

    override fun isBaseOnWidth(): Boolean = true

}
