/*
 * Copies launch extras from a BookExerciseActivity's Intent into its fields when ARouter calls
 * inject with that activity as the target.
 */
package com.mm.mhome.exercise;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookExerciseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is any other type.
        BookExerciseActivity substitute = (BookExerciseActivity)target;
        // Parcelable and String reads give null when the key is absent, overwriting any earlier
        // value.
        substitute.stepsBean = substitute.getIntent().getParcelableExtra("READ_BOOK_DATA");
        substitute.bookid = substitute.getIntent().getStringExtra("READ_BOOK_ID");
        substitute.bookName = substitute.getIntent().getStringExtra("HOME_BOOK_NAME");
        // The field's current value is passed as the default, so a missing extra leaves level,
        // type and totalSteps unchanged.
        substitute.level = substitute.getIntent().getIntExtra("HOME_BOOK_LEVEL", substitute.level);
        substitute.type = substitute.getIntent().getIntExtra("HOME_BOOK_TYPE", substitute.type);
        substitute.bookUrl = substitute.getIntent().getStringExtra("HOME_BOOK_URL");
        substitute.totalSteps = substitute.getIntent().getIntExtra("HOME_BOOK_TOTALSTEPS", substitute.totalSteps);
    }
}
