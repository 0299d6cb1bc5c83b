// Stand-in for the student portal's web server and the restaurant card server: a small HTTP
// server on localhost that builds every page from its own data (students, links, classes, grades,
// news, files, absences, IRA, cards, profile pictures), checks passwords, the JSESSIONID session
// cookie and the JSF view state of form posts.
package app.aldaria.portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public final class StandInPortal {

    /** The colour of the profile pictures that the stand-in makes. */
    public static final int PICTURE_COLOUR = 0xFF2E7D32;

    static final class Student {
        final String login, password, name, email;
        final List<Link> links = new ArrayList<>();
        String picture = "/aldaria/img/no_picture.png";
        Student(String login, String password, String name, String email) {
            this.login = login; this.password = password; this.name = name; this.email = email;
        }
    }

    static final class Link {
        final String id, status, matricula, course, level, entry;
        final List<Enrolment> classes = new ArrayList<>();
        final List<String[]> ira = new ArrayList<>(); // period, individual, general
        Link(String id, String status, String matricula, String course, String level, String entry) {
            this.id = id; this.status = status; this.matricula = matricula; this.course = course; this.level = level; this.entry = entry;
        }
    }

    static final class Turma {
        final String id, code, name, location, period, days, credits;
        final List<String[]> news = new ArrayList<>(); // id, title, date, content
        final Map<String, String> files = new LinkedHashMap<>(); // id -> name
        Turma(String id, String code, String name, String location, String period, String days, String credits) {
            this.id = id; this.code = code; this.name = name; this.location = location; this.period = period; this.days = days; this.credits = credits;
        }
    }

    static final class Enrolment {
        final Turma turma;
        final boolean previous;
        final int attended, missed;
        final List<String[]> grades = new ArrayList<>(); // id, name, value
        Enrolment(Turma turma, boolean previous, int attended, int missed) {
            this.turma = turma; this.previous = previous; this.attended = attended; this.missed = missed;
        }
    }

    static final class Session {
        Student student;
        Link link;
        Enrolment current;
        final Set<String> views = new HashSet<>();
    }

    private final Map<String, Student> students = new HashMap<>();
    private final Map<String, Turma> turmas = new HashMap<>();
    private final Map<String, byte[]> fileBytes = new HashMap<>();
    private final Map<String, String[]> cards = new HashMap<>(); // number -> matricula, holder, credits
    private final Map<String, List<String[]>> cardHistory = new HashMap<>(); // id, date, time, operation, detail
    private final Map<String, Session> sessions = new HashMap<>();
    private int counter;
    private HttpServer server;

    /**
     * The constructor builds every account, password, link, class, grade, news item, file and
     * restaurant card from fixed values and keeps them only in memory. Each new instance therefore
     * starts from the same data, and changes made through addGrade or addNews end with the
     * instance, unlike the real portal's stored records.
     */
    public StandInPortal() {
        Student maria = student("maria.souza", "senha123", "MARIA SOUZA", "maria@alu.ufc.br");
        Link cc = link(maria, "101", "Ativo", "412345", "CIÊNCIA DA COMPUTAÇÃO", "GRADUAÇÃO", "2021.1");
        Enrolment calc = enrol(cc, turma("T1001", "CK0101", "CÁLCULO I", "Bloco 910, Sala 2", "2024.1", "24M12", "4"), false, 30, 2);
        Enrolment prog = enrol(cc, turma("T1002", "CK0102", "PROGRAMAÇÃO", "Lab 3", "2024.1", "35T34", "6"), false, 28, 4);
        enrol(cc, turma("T0950", "CK0050", "INTRODUÇÃO À COMPUTAÇÃO", "Bloco 910, Sala 5", "2023.2", "6M12", "2"), true, 32, 0);
        grade(calc, "AP1", "8.5");
        grade(calc, "AP2", "7.0");
        grade(prog, "Trabalho 1", "9.0");
        news(calc.turma, "Prova remarcada", "10/03/2024", "A AP2 passa para o dia 20/03, na mesma sala.");
        news(calc.turma, "Lista 3", "15/03/2024", "A lista 3 está nos arquivos da turma.");
        file(calc.turma, "lista3.pdf", "%PDF-1.4 lista 3 de cálculo");
        file(prog.turma, "aula1.txt", "Aula 1: variáveis e tipos.");
        cc.ira.add(new String[]{"2021.1", "7.8", "7.5"});
        cc.ira.add(new String[]{"2021.2", "8.1", "7.7"});
        Link mat = link(maria, "102", "Concluído", "398765", "MATEMÁTICA", "GRADUAÇÃO", "2017.1");
        grade(enrol(mat, turma("T0301", "MA0010", "ÁLGEBRA LINEAR", "Bloco 914", "2018.1", "24T12", "4"), true, 60, 4), "Média", "6.5");
        mat.ira.add(new String[]{"2017.1", "6.9", "6.9"});
        Student joao = student("joao.lima", "abc456", "JOÃO LIMA", "joao@alu.ufc.br");
        joao.picture = "/aldaria/img/fotos/joao.lima.png";
        Link civil = link(joao, "201", "Ativo", "455001", "ENGENHARIA CIVIL", "GRADUAÇÃO", "2023.1");
        Enrolment mec = enrol(civil, turma("T2001", "TB0001", "MECÂNICA DOS SÓLIDOS", "Bloco 710", "2024.1", "246M34", "6"), false, 20, 6);
        grade(mec, "AP1", "5.5");
        news(mec.turma, "Monitoria", "05/03/2024", "Monitoria às quartas, 14h.");
        civil.ira.add(new String[]{"2023.1", "6.2", "6.4"});
        cards.put("1234567890", new String[]{"412345", "MARIA SOUZA", "12"});
        cardHistory.put("1234567890", new ArrayList<>(List.of(
                new String[]{"1", "28/02/2024", "09:10", "Crédito", "Compra de 10 créditos"},
                new String[]{"2", "01/03/2024", "11:32", "Débito", "Almoço"})));
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new StandInPortal().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089));
    }

    /** Starts on the port (0: any free one) and gives the portal's base URL. */
    public synchronized String start(int port) throws IOException {
        // This binds only to the loopback address and serves plain HTTP. The app's default base
        // URL, by contrast, is a remote https address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/aldaria/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/aldaria/";
    }

    public synchronized void stop() {
        server.stop(0);
    }

    /** Adds a grade to a student's class; gives its id. */
    public synchronized String addGrade(String login, String turmaId, String name, String value) {
        for (Link link : students.get(login).links) {
            for (Enrolment e : link.classes) {
                if (e.turma.id.equals(turmaId)) return grade(e, name, value);
            }
        }
        throw new IllegalArgumentException(turmaId);
    }

    /** Adds a news item to a class; gives its id. */
    public synchronized String addNews(String turmaId, String title, String date, String content) {
        return news(turmas.get(turmaId), title, date, content);
    }

    private Student student(String login, String password, String name, String email) {
        Student s = new Student(login, password, name, email);
        students.put(login, s);
        return s;
    }

    private static Link link(Student s, String id, String status, String matricula, String course, String level, String entry) {
        Link l = new Link(id, status, matricula, course, level, entry);
        s.links.add(l);
        return l;
    }

    private Turma turma(String id, String code, String name, String location, String period, String days, String credits) {
        Turma t = new Turma(id, code, name, location, period, days, credits);
        turmas.put(id, t);
        return t;
    }

    private static Enrolment enrol(Link link, Turma turma, boolean previous, int attended, int missed) {
        Enrolment e = new Enrolment(turma, previous, attended, missed);
        link.classes.add(e);
        return e;
    }

    private String grade(Enrolment e, String name, String value) {
        String id = e.turma.id + "-N" + (++counter);
        e.grades.add(new String[]{id, name, value});
        return id;
    }

    private String news(Turma t, String title, String date, String content) {
        String id = "NT" + (++counter);
        t.news.add(new String[]{id, title, date, content});
        return id;
    }

    private void file(Turma t, String name, String content) {
        String id = "AR" + (++counter);
        t.files.put(id, name);
        fileBytes.put(id, content.getBytes(StandardCharsets.UTF_8));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/aldaria/".length());
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (path.equals("ru/saldo.do")) {
            send(ex, 200, card(form.get("cartao"), form.get("matricula")));
            return;
        }
        if (path.startsWith("img/fotos/")) {
            boolean known = students.values().stream().anyMatch(st -> st.picture.equals("/aldaria/" + path));
            ex.getResponseHeaders().add("Content-Type", "image/png");
            send(ex, known ? 200 : 404, known ? picture() : new byte[0]);
            return;
        }
        // Sessions stay in the map for the whole life of the instance and are never timed out.
        // "Sua sessão expirou" is therefore sent only for a missing or unknown JSESSIONID cookie,
        // such as after a restart with a new instance, and never because time has passed.
        Session s = sessions.get(cookie(ex));
        boolean known = s != null;
        if (!known) {
            String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            sessions.put(id, s = new Session());
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + id + "; Path=/; HttpOnly");
        }
        if (path.equals("paginaInicial.do")) {
            send(ex, 200, login(""));
        } else if (path.equals("logar.do") && "logOn".equals(query.get("dispatch"))) {
            send(ex, 200, logOn(s, known, form));
        } else if (s.student == null) {
            if (path.equals("verArquivo.do")) send(ex, 403, new byte[0]);
            else send(ex, 200, login("Sua sessão expirou. Entre novamente."));
        } else if (path.equals("escolhaVinculo.do")) {
            send(ex, 200, "escolher".equals(query.get("dispatch")) ? choose(s, query.get("vinculo")) : links(s));
        } else if (path.equals("verPortalDiscente.do")) {
            send(ex, 200, s.link == null ? error(s, "Escolha um vínculo.") : portal(s));
        } else if (path.equals("verArquivo.do")) {
            byte[] bytes = s.link == null ? null : fileBytes.get(query.get("id"));
            boolean ours = bytes != null && s.link.classes.stream().anyMatch(e -> e.turma.files.containsKey(query.get("id")));
            ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
            send(ex, ours ? 200 : 404, ours ? bytes : new byte[0]);
        } else if (!s.views.contains(form.get("javax.faces.ViewState"))) {
            send(ex, 200, error(s, "Esta página expirou. Volte ao portal e tente de novo."));
        } else if (path.equals("ava/index.jsf")) {
            send(ex, 200, openClass(s, form));
        } else if (path.equals("portais/discente/discente.jsf")) {
            send(ex, 200, menu(s, form));
        } else if (path.equals("ava/NoticiaTurma/listar.jsf")) {
            send(ex, 200, newsContent(s, form));
        } else {
            send(ex, 404, error(s, "Página não encontrada."));
        }
    }

    private String logOn(Session s, boolean known, Map<String, String> form) {
        if (!known) return login("Sua sessão expirou. Entre novamente.");
        Student st = students.get(form.get("user.login"));
        if (st == null || !st.password.equals(form.get("user.senha"))) return login("Usuário e/ou senha inválidos");
        s.student = st;
        s.link = st.links.size() == 1 ? st.links.get(0) : null;
        s.current = null;
        return s.link == null ? links(s) : portal(s);
    }

    private String choose(Session s, String id) {
        for (Link l : s.student.links) {
            if (l.id.equals(id)) {
                s.link = l;
                s.current = null;
                return portal(s);
            }
        }
        return error(s, "Vínculo inválido.");
    }

    private String links(Session s) {
        StringBuilder b = new StringBuilder("<table id=\"vinculos\">");
        for (Link l : s.student.links) {
            b.append("<tr class=\"vinculo\" data-id=\"").append(l.id).append("\"><td class=\"tipo\">Discente</td>")
                    .append(td("status", l.status)).append(td("descricao", "Matrícula: " + l.matricula + " - " + l.course)).append("</tr>");
        }
        return page(s, b.append("</table>"));
    }

    private String portal(Session s) {
        StringBuilder b = new StringBuilder("<table id=\"turmas\">");
        for (Enrolment e : s.link.classes) {
            Turma t = e.turma;
            b.append("<tr class=\"turma").append(e.previous ? " anterior" : "").append("\" data-turma=\"").append(t.id)
                    .append("\" data-id=\"formTurma:acessar_").append(t.id).append("\">").append(td("codigo", t.code))
                    .append(td("nome", t.name)).append(td("local", t.location)).append(td("periodo", t.period))
                    .append(td("dias", t.days)).append(td("creditos", t.credits)).append(td("presencas", "" + e.attended))
                    .append(td("faltas", "" + e.missed)).append("</tr>");
        }
        return page(s, b.append("</table>"), "ira");
    }

    private String openClass(Session s, Map<String, String> form) {
        String id = form.get("idTurma");
        for (Enrolment e : s.link == null ? List.<Enrolment>of() : s.link.classes) {
            if (e.turma.id.equals(id) && form.containsKey("formTurma:acessar_" + id)) {
                s.current = e;
                return page(s, new StringBuilder("<h2 class=\"turma\">").append(esc(e.turma.name)).append("</h2>"), "notas", "noticias", "arquivos", "frequencia");
            }
        }
        return error(s, "Turma não encontrada.");
    }

    private String menu(Session s, Map<String, String> form) {
        StringBuilder b = new StringBuilder();
        Enrolment e = s.current;
        if (form.containsKey("formMenu:ira") && s.link != null) {
            b.append("<table id=\"ira\">");
            for (String[] i : s.link.ira) b.append("<tr class=\"ira\">").append(td("periodo", i[0])).append(td("iraI", i[1])).append(td("iraG", i[2])).append("</tr>");
        } else if (e == null) {
            return error(s, "Nenhuma turma aberta.");
        } else if (form.containsKey("formMenu:notas")) {
            b.append("<table id=\"notas\">");
            for (String[] g : e.grades) b.append(row("nota", g[0], "")).append(td("nome", g[1])).append(td("valor", g[2])).append("</tr>");
        } else if (form.containsKey("formMenu:noticias")) {
            b.append("<table id=\"noticias\">");
            for (String[] n : e.turma.news) {
                b.append(row("noticia", n[0], " data-form=\"formNoticias\" data-link=\"formNoticias:ver_" + n[0] + "\""))
                        .append(td("titulo", n[1])).append(td("data", n[2])).append("</tr>");
            }
        } else if (form.containsKey("formMenu:arquivos")) {
            b.append("<table id=\"arquivos\">");
            for (Map.Entry<String, String> f : e.turma.files.entrySet()) {
                b.append(row("arquivo", f.getKey(), " data-link=\"formAva:arquivo_" + f.getKey() + "\"")).append(td("nome", f.getValue())).append("</tr>");
            }
        } else if (form.containsKey("formMenu:frequencia")) {
            return page(s, b.append("<span id=\"presencas\">").append(e.attended).append("</span><span id=\"faltas\">").append(e.missed).append("</span>"));
        } else {
            return error(s, "Opção inválida.");
        }
        return page(s, b.append("</table>"));
    }

    private String newsContent(Session s, Map<String, String> form) {
        String id = form.get("id");
        for (Enrolment e : s.link == null ? List.<Enrolment>of() : s.link.classes) {
            for (String[] n : e.turma.news) {
                if (n[0].equals(id) && form.containsKey("formNoticias:ver_" + id) && form.containsKey("formNoticias")) {
                    return page(s, new StringBuilder("<h2>").append(esc(n[1])).append("</h2><div id=\"conteudo\">").append(esc(n[3])).append("</div>"));
                }
            }
        }
        return error(s, "Notícia não encontrada.");
    }

    private String card(String number, String matricula) {
        String[] c = number == null ? null : cards.get(number);
        if (c == null || !c[0].equals(matricula)) return "<html><body><p class=\"erro\">Cartão ou matrícula não encontrados.</p></body></html>";
        StringBuilder b = new StringBuilder("<html><body><div id=\"cartao\">").append("<span class=\"titular\">").append(esc(c[1]))
                .append("</span><span class=\"creditos\">").append(c[2]).append("</span></div><table id=\"historico\">");
        for (String[] h : cardHistory.get(number)) {
            b.append(row("operacao", h[0], "")).append(td("data", h[1])).append(td("hora", h[2])).append(td("tipo", h[3])).append(td("detalhe", h[4])).append("</tr>");
        }
        return b.append("</table></body></html>").toString();
    }

    private static String login(String message) {
        return "<html><body><form id=\"loginForm\" method=\"post\" action=\"logar.do?dispatch=logOn\">"
                + (message.isEmpty() ? "" : "<p class=\"erro\">" + esc(message) + "</p>")
                + "<input name=\"user.login\"><input type=\"password\" name=\"user.senha\"><input type=\"submit\" name=\"entrar\" value=\"Entrar\"></form></body></html>";
    }

    private String error(Session s, String message) {
        return page(s, new StringBuilder("<p class=\"erro\">").append(esc(message)).append("</p>"));
    }

    /** A logged-in page: the profile header, the body, and the JSF menu form with a new view state. */
    private String page(Session s, StringBuilder body, String... menu) {
        Link l = s.link != null ? s.link : s.student.links.get(0);
        String view = "j_id" + (++counter) + ":" + UUID.randomUUID().toString().substring(0, 8);
        s.views.add(view);
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><div id=\"perfil\">")
                .append("<img class=\"foto\" src=\"").append(s.student.picture).append("\">").append(span("nome", s.student.name))
                .append(span("curso", l.course)).append(span("matricula", l.matricula)).append(span("nivel", l.level))
                .append(span("email", s.student.email)).append(span("entrada", l.entry)).append("</div><form id=\"formMenu\" method=\"post\">");
        for (String item : menu) {
            b.append("<a class=\"menu\" id=\"formMenu:").append(item).append("\" data-item=\"").append(item).append("\">").append(item).append("</a>");
        }
        return b.append("<input type=\"hidden\" name=\"javax.faces.ViewState\" value=\"").append(view).append("\"></form>")
                .append(body).append("</body></html>").toString();
    }

    /** A small solid-colour PNG. */
    private static byte[] picture() throws IOException {
        // Every known profile picture is this same 48 by 48 image in PICTURE_COLOUR, whichever
        // student it belongs to. An unknown path under img/fotos gives an empty 404.
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) image.setRGB(x, y, PICTURE_COLOUR);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String row(String cls, String id, String extra) {
        return "<tr class=\"" + cls + "\" data-id=\"" + id + "\"" + extra + ">";
    }

    private static String td(String cls, String text) {
        return "<td class=\"" + cls + "\">" + esc(text) + "</td>";
    }

    private static String span(String cls, String text) {
        return "<span class=\"" + cls + "\">" + esc(text) + "</span>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String cookie(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String c : header.split(";")) {
                if (c.trim().startsWith("JSESSIONID=")) return c.trim().substring("JSESSIONID=".length());
            }
        }
        return null;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String html) throws IOException {
        ex.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        send(ex, status, html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
