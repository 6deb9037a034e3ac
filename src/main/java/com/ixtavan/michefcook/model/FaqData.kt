package com.ixtavan.michefcook.model

/**
 * One question and answer of the FAQ screen, built in code. The fields are read as properties and
 * filled through setters, so they are @JvmField with hand-written setters.
 */
class FaqData {

    @JvmField
    var question: String? = null
    @JvmField
    var answer: String? = null

    fun setQuestion(question: String) {
        this.question = question
    }

    fun setAnswer(answer: String) {
        this.answer = answer
    }
}
