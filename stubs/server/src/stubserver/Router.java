// Stands in for the app's backend and the SDK core's backend (stubs/server): maps method and path
// to a handler; a path may hold {name} parts, which the request receives as params.
package stubserver;

import java.util.ArrayList;
import java.util.List;

/** Routes. */
final class Router {

    /** A handler of one route. */
    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final String pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    void get(String pattern, Handler h) {
        add("GET", pattern, h);
    }

    void post(String pattern, Handler h) {
        add("POST", pattern, h);
    }

    /** The patterns served, "METHOD /path", for the listing at /stub/routes. */
    List<String> patterns() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) {
            out.add(r.method + " " + r.pattern);
        }
        return out;
    }

    /**
     * The handler for the request, or null. When the path is known under another method only,
     * wrongMethod[0] is set.
     */
    Handler find(Req req, boolean[] wrongMethod) {
        String[] parts = req.path.split("/");
        for (Route r : routes) {
            if (!matches(r, parts, req, false)) {
                continue;
            }
            if (r.method.equals(req.method) || ("HEAD".equals(req.method) && "GET".equals(r.method))) {
                matches(r, parts, req, true);
                return r.handler;
            }
            wrongMethod[0] = true;
        }
        return null;
    }

    private static boolean matches(Route r, String[] parts, Req req, boolean capture) {
        if (r.parts.length != parts.length) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            String p = r.parts[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                if (capture) {
                    req.params.put(p.substring(1, p.length() - 1), parts[i]);
                }
            } else if (!p.equals(parts[i])) {
                return false;
            }
        }
        return true;
    }
}
