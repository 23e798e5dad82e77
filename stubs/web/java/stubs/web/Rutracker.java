/*
 * Stand-in for Rutracker (stand-in web servers, see StandIns): login.php checks the data set's
 * account ("accounts"/"rutracker"): the right password gets a bb_session cookie and a redirect, a
 * wrong one the login page with the tracker's error. After "captcha_after" wrong passwords in a
 * row, or always when the account says "captcha", a login must also answer a captcha: the login
 * page asks for it (its picture, cap_sid and code field); the codes of the captchas a login is
 * asked are the data set's "rutracker_captchas" in turn, and a wrong code gets a new captcha.
 * tracker.php (nm, ordered by o: 10 seeds, 7 size, else date; s: 1 ascending, 2 descending) lists
 * the torrents of TorrentData and dl.php?t= gives a file, both only for a session it gave; without
 * one tracker.php answers the login form and dl.php a redirect to it.
 */
package stubs.web;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

class Rutracker extends Site {
    static final Set<String> SESSIONS = ConcurrentHashMap.newKeySet();
    /** Per login since its last sign-in: wrong passwords in a row and captchas asked; each captcha's code by its cap_sid. */
    static final Map<String, int[]> TRIES = new ConcurrentHashMap<>();
    static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>();
    static final String FORM = "<form method=\"post\" action=\"login.php\"><input type=\"text\" name=\"login_username\">"
            + "<input type=\"password\" name=\"login_password\"><input type=\"submit\" name=\"login\" value=\"Вход\"></form>";

    @Override
    Reply serve(Request request) throws Exception {
        switch (request.path) {
            case "/forum/login.php":
                return login(request);
            case "/forum/tracker.php":
                return session(request) ? Reply.html(results(request)) : Reply.html("<html><body>" + FORM + "</body></html>");
            case "/forum/captcha.php":
                return Streams.poster();
            case "/forum/dl.php":
                TorrentData t = TorrentData.find("id", request.param("t"));
                return !session(request) ? Reply.redirect(302, "login.php?redirect=dl.php?t=" + request.param("t"))
                        : t == null ? Reply.notFound() : t.file();
            default:
                return Reply.notFound();
        }
    }

    static Reply login(Request request) throws Exception {
        JSONObject account = Data.root().getJSONObject("accounts").getJSONObject("rutracker");
        if (!request.method.equals("POST")) {
            return Reply.html("<html><body>" + FORM + "</body></html>");
        }
        String login = request.param("login_username");
        int[] tries = TRIES.computeIfAbsent(login, name -> new int[2]);
        String code = CAPTCHAS.remove(request.param("cap_sid"));
        if ((account.optBoolean("captcha") || tries[0] >= account.getInt("captcha_after"))
                && (code == null || !code.equals(request.param("cap_code_" + request.param("cap_sid"))))) {
            return captcha(request, tries);
        }
        if (!login.equals(account.getString("login")) || !request.param("login_password").equals(account.getString("password"))) {
            tries[0]++;
            return Reply.html("<html><body><h4 class=\"warnColor1\">Вы ввели неверное/неактивное имя пользователя или неверный пароль</h4>"
                    + FORM + "</body></html>");
        }
        String session = "0-" + (SESSIONS.size() + 1) + "-" + Integer.toHexString(login.hashCode());
        SESSIONS.add(session);
        TRIES.remove(login);
        return Reply.redirect(302, "index.php").header("Set-Cookie", "bb_session=" + session + "; path=/forum/; HttpOnly");
    }

    /** The login page asking for a new captcha, in the tracker's markup. */
    static Reply captcha(Request request, int[] tries) throws Exception {
        JSONArray codes = Data.root().getJSONArray("rutracker_captchas");
        String sid = Integer.toHexString(("captcha" + CAPTCHAS.size() + System.nanoTime()).hashCode());
        CAPTCHAS.put(sid, codes.getString(tries[1]++ % codes.length()));
        return Reply.html("<html><body><h4 class=\"warnColor1\">Пожалуйста, введите код подтверждения (символы, изображенные на картинке)</h4>"
                + FORM.replace("</form>", "<div><img src=\"https://" + request.host + "/forum/captcha.php?sid=" + sid + "\" width=\"120\" height=\"72\" alt=\"pic\"></div>"
                + "<input type=\"hidden\" name=\"cap_sid\" value=\"" + sid + "\"><input class=\"reg-input\" type=\"text\" name=\"cap_code_" + sid
                + "\" value=\"\" maxlength=\"20\"></form>") + "</body></html>");
    }

    static boolean session(Request request) {
        Matcher m = Pattern.compile("bb_session=([^;\\s]+)").matcher(String.valueOf(request.header("Cookie")));
        return m.find() && SESSIONS.contains(m.group(1));
    }

    static String results(Request request) throws Exception {
        List<TorrentData> found = TorrentData.find(request.param("nm"));
        Comparator<TorrentData> order = Comparator.comparingLong(t -> {
            try {
                return request.param("o").equals("10") ? t.seeds() : request.param("o").equals("7") ? t.bytes() : t.date();
            } catch (Exception e) {
                return 0;
            }
        });
        found.sort(request.param("s").equals("1") ? order : order.reversed());
        StringBuilder page = new StringBuilder("<html><body><table id=\"tor-tbl\">");
        for (TorrentData t : found) {
            String forum = t.season == 0 ? "7\">Зарубежное кино" : t.title.has("anime") ? "1105\">Аниме" : "189\">Зарубежные сериалы";
            page.append("<tr class=\"tCenter hl-tr\" id=\"trs-tr-").append(t.id).append("\" data-topic_id=\"").append(t.id).append("\">")
                    .append("<td class=\"row1 f-name-col\"><div class=\"f-name\"><a class=\"gen f\" href=\"tracker.php?f=").append(forum)
                    .append("</a></div></td><td class=\"row4 med tLeft t-title-col tt\"><div class=\"wbr t-title\"><a data-topic_id=\"")
                    .append(t.id).append("\" class=\"med tLink tt-text ts-text hl-tags bold\" href=\"viewtopic.php?t=").append(t.id).append("\">")
                    .append(t.name()).append("</a></div></td><td class=\"row1 u-name-col\"><div class=\"wbr u-name\"><a class=\"med ts-text\" href=\"tracker.php?pid=")
                    .append(t.title.getInt("id")).append("\">").append(t.title.getJSONArray("voices").getString(0))
                    .append("</a></div></td><td class=\"row4 small nowrap tor-size\"><u>").append(t.bytes())
                    .append("</u><a class=\"small tr-dl dl-stub\" href=\"dl.php?t=").append(t.id).append("\">").append(t.size())
                    .append(" &#8595;</a></td><td class=\"row4 nowrap\"><u>").append(t.seeds()).append("</u><b class=\"seedmed\">")
                    .append(t.seeds()).append("</b></td><td class=\"row4 leechmed bold\" title=\"Личи\"><b>").append(t.leechs())
                    .append("</b></td><td class=\"row4 small nowrap\"><u>").append(t.date()).append("</u></td></tr>");
        }
        return page.append("</table></body></html>").toString();
    }
}
