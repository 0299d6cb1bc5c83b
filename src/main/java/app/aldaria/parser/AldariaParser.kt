/*
 * Turns portal and card-server HTML into model objects with Jsoup. Most methods go through page,
 * which throws IllegalStateException with the .erro text when that element exists. They also use
 * cell, whose expectFirst throws when a required child is missing, so a malformed page fails
 * instead of yielding blank fields. List parsers still return an empty list when no rows match.
 * parseLoginStatus and parseViewState parse directly and never throw on an error message. The
 * extract*FormId methods return the id of a menu anchor chosen by its data-item, and the data
 * source posts that id as a command.
 */
package app.aldaria.parser

import app.portal.data.model.Affiliation
import app.portal.data.model.Attendance
import app.portal.data.model.CourseFile
import app.portal.data.model.Grade
import app.portal.data.model.IraScore
import app.portal.data.model.LoginStatus
import app.portal.data.model.News
import app.portal.data.model.RuCard
import app.portal.data.model.RuHistory
import app.portal.data.model.Student
import app.portal.data.model.StudentClass
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * Reads the portal's and the card server's pages. A page that carries the portal's error message
 * (".erro") fails with that message, so an expired session never reads as an empty list.
 */
class AldariaParser {

    fun parseLoginStatus(html: String): LoginStatus {
        val doc = Jsoup.parse(html)
        // The presence of #perfil alone decides success; on failure the .erro text becomes the
        // message, or an empty message when there is no .erro.
        return if (doc.selectFirst("#perfil") != null) LoginStatus(LOGGED_IN, "", html)
        else LoginStatus(FAILED, doc.selectFirst(".erro")?.text() ?: "", html)
    }

    fun parseViewState(html: String): String? =
        Jsoup.parse(html).selectFirst("input[name=javax.faces.ViewState]")?.attr("value")

    fun parseStudent(html: String): Student = page(html).expectFirst("#perfil").run {
        Student("", "", "", cell(".nome"), cell(".curso"), cell(".matricula"), false, "",
            expectFirst("img.foto").attr("src"), cell(".nivel"), cell(".email"), cell(".entrada"))
    }

    fun parseVinculos(html: String): List<Affiliation> = page(html).select("tr.vinculo").map {
        Affiliation(it.cell(".tipo"), it.cell(".status"), it.cell(".descricao"), it.attr("data-id"))
    }

    fun parseClasses(html: String): List<StudentClass> = page(html).select("tr.turma").map {
        StudentClass(it.attr("data-turma"), it.attr("data-id"), it.hasClass("anterior"), it.cell(".creditos"),
            it.cell(".codigo"), it.cell(".nome"), it.cell(".local"), it.cell(".periodo"), it.cell(".dias"),
            it.cell(".presencas").toInt(), it.cell(".faltas").toInt(), false)
    }

    fun extractFormId(html: String) = menuId(html, "notas")

    fun extractNewsFormId(html: String) = menuId(html, "noticias")

    fun extractFilesFormId(html: String) = menuId(html, "arquivos")

    fun extractAttendanceFormId(html: String) = menuId(html, "frequencia")

    fun extractIraFormId(html: String) = menuId(html, "ira")

    fun parseGrades(html: String, classId: String): List<Grade> = page(html).select("tr.nota").map {
        Grade(it.attr("data-id"), classId, it.cell(".nome"), it.cell(".valor"))
    }

    fun parseNews(html: String, classId: String): List<News> = page(html).select("tr.noticia").map {
        News(it.attr("data-id"), it.attr("data-link"), it.attr("data-form"), classId, it.cell(".titulo"), it.cell(".data"), "")
    }

    /**
     * wholeText keeps the line breaks of #conteudo instead of collapsing whitespace as text()
     * does.
     */
    fun parseNewsContent(html: String): String = page(html).expectFirst("#conteudo").wholeText()

    fun parseFiles(html: String, classId: String): List<CourseFile> = page(html).select("tr.arquivo").map {
        CourseFile(it.attr("data-id"), classId, it.cell(".nome"), it.attr("data-link"))
    }

    fun parseAttendance(html: String): Attendance = page(html).run {
        Attendance(cell("#presencas").toInt(), cell("#faltas").toInt())
    }

    fun parseIra(html: String): List<IraScore> = page(html).select("tr.ira").map {
        IraScore(it.cell(".periodo"), it.cell(".periodo"), it.cell(".iraI").toDouble(), it.cell(".iraG").toDouble())
    }

    fun parseRuCard(html: String, cardNumber: String, matricula: String): RuCard = page(html).expectFirst("#cartao").run {
        // The matricula and card number are copied from the caller; only the credits and the
        // holder's name come from the page.
        RuCard(cell(".creditos").toInt(), cell(".titular"), matricula, cardNumber)
    }

    fun parseRuHistory(html: String): List<RuHistory> = page(html).select("tr.operacao").map {
        RuHistory(it.attr("data-id").toInt(), it.cell(".data"), it.cell(".hora"), it.cell(".tipo"), it.cell(".detalhe"))
    }

    /**
     * Takes the first a.menu whose data-item equals item; expectFirst throws when the page has no
     * such link.
     */
    private fun menuId(html: String, item: String): String = page(html).expectFirst("a.menu[data-item=$item]").id()

    private fun page(html: String): Document {
        val doc = Jsoup.parse(html)
        // Checking for .erro first means every caller of page sees the portal's error message as
        // an exception, never as an empty result.
        doc.selectFirst(".erro")?.let { throw IllegalStateException(it.text()) }
        return doc
    }

    /**
     * expectFirst throws when css matches nothing, so every field read through cell is required.
     */
    private fun Element.cell(css: String): String = expectFirst(css).text()

    companion object {
        const val LOGGED_IN = 1
        const val FAILED = 0
    }
}
