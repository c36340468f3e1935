/*
 * Immutable pair of one FAQ question and its answer text, both set once by the constructor and
 * only read afterwards.
 */
package com.drasato.vpn.common.more.faq;

public class FaqItem {
    private String question;
    private String answer;

    public FaqItem(String question, String answer){
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
