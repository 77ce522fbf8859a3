/*
 * Copies two intent extras into a BookDetailActivity's fields.
 */
package com.mm.mhome.bookdetail

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * The injector ARouter looks up for BookDetailActivity's @Autowired fields (route table: KEY_BOOK_ID
 * String, BOOK_DATA_ITEM Parcelable).
 */
class `BookDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        // The cast throws for any object that is not a BookDetailActivity, including null.
        val substitute = `object` as BookDetailActivity
        // An extra that is absent leaves its field null.
        substitute.bookId = substitute.intent.getStringExtra("KEY_BOOK_ID")
        substitute.bookBean = substitute.intent.getParcelableExtra("BOOK_DATA_ITEM")
    }
}
