/*
 * Stand-in for the ads-off licence server (stand-in web servers, see StandIns) that Activation asks:
 * /api/status?device= answers whether the data set's "purchases" hold that device (none do, so
 * every device is unpaid), /pay the purchase page.
 */
package stubs.web;

import org.json.JSONArray;
import org.json.JSONObject;

class Licence extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String device = request.param("device");
        if (device.isEmpty()) {
            return Reply.json(new JSONObject().put("error", "device is required")).status(400);
        }
        if (request.path.equals("/api/status")) {
            JSONArray purchases = Data.root().getJSONArray("purchases");
            boolean paid = false;
            for (int i = 0; i < purchases.length(); i++) {
                paid |= purchases.getString(i).equals(device);
            }
            return Reply.json(new JSONObject().put("device", device).put("paid", paid));
        }
        if (request.path.equals("/pay")) {
            return Reply.html("<html><body><a href=\"https://pay.freekassa.ru/?o=" + device + "\">Оплатить</a></body></html>");
        }
        return Reply.notFound();
    }
}
