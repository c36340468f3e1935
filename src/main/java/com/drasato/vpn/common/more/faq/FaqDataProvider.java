/*
 * Builds the fixed list of eight FAQ question and answer pairs from string resources, filling
 * format placeholders with the app name, which is looked up once up front, or with a support
 * address. It does no work beyond resource lookup and returns a new list on each call.
 */
package com.drasato.vpn.common.more.faq;

import android.content.Context;
import android.content.res.Resources;

import com.drasato.vpn.common.R;

import java.util.ArrayList;
import java.util.List;

public class FaqDataProvider {

    public static List<FaqItem> getFaqList(Context context) {

        // Callers get null, not an empty list, when no context is given.
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        String appName = resources.getString(R.string.app_name_str);
        List<FaqItem> faqList = new ArrayList<>();
        faqList.add(new FaqItem(resources.getString(R.string.question_id_1),
                resources.getString(R.string.answer_id_1)));
        faqList.add(new FaqItem(resources.getString(R.string.question_id_2, appName),
                resources.getString(R.string.answer_id_2, appName)));
        faqList.add(new FaqItem(resources.getString(R.string.question_id_3, appName),
                resources.getString(R.string.answer_id_3, appName)));
        // The fourth answer takes the app name twice, so its resource has two placeholders.
        faqList.add(new FaqItem(resources.getString(R.string.question_id_4, appName),
                resources.getString(R.string.answer_id_4, appName, appName)));
        // Questions 1, 5 and 8 are looked up without arguments.
        faqList.add(new FaqItem(resources.getString(R.string.question_id_5),
                resources.getString(R.string.answer_id_5, "support@helpdesk.example")));
        faqList.add(new FaqItem(resources.getString(R.string.question_id_6, appName),
                resources.getString(R.string.answer_id_6, appName)));
        faqList.add(new FaqItem(resources.getString(R.string.question_id_7, appName),
                resources.getString(R.string.answer_id_7, "support@helpdesk.example")));
        faqList.add(new FaqItem(resources.getString(R.string.question_id_8),
                resources.getString(R.string.answer_id_8)));
        return faqList;
    }
}
