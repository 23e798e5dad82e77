/*
 * Stand-in for the app's feedback form (stand-in web servers, see StandIns), to which
 * com.pellato.filmix.Views.Support posts name, email, msg and the app version: a message with a
 * name, an e-mail address and a text is taken (kept in memory) and answers status true; one that
 * lacks any of them answers status false with the reason.
 */
package stubs.web;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

class Support extends Site {
    final List<JSONObject> messages = new CopyOnWriteArrayList<>();

    @Override
    Reply serve(Request request) throws Exception {
        if (!request.path.equals("/") || !request.method.equals("POST")) {
            return Reply.notFound();
        }
        if (request.param("name").trim().isEmpty() || !request.param("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
                || request.param("msg").trim().isEmpty()) {
            return Reply.json(new JSONObject().put("status", false).put("error", "Укажите имя, e-mail и текст сообщения"));
        }
        messages.add(new JSONObject().put("name", request.param("name")).put("email", request.param("email"))
                .put("msg", request.param("msg")).put("v", request.param("v")));
        return Reply.json(new JSONObject().put("status", true).put("id", messages.size()));
    }
}
