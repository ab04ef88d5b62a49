package hr.fer.zpm.db.wrapper;

/**
 * Says which parent wrappers a wrapper tree expands. Paths are built from wrapper names, e.g.
 * "/nastavnik/matOrgJed/vrOrgJed". An attach pattern ("|"-separated paths) expands exactly the
 * listed paths and the levels leading to them. A detach pattern expands everything except the
 * listed paths; "/a/b/*" keeps b and drops everything below it.
 */
public class RowWrapperExpandConstraint {

    private String[] attach;
    private String[] detach;

    public RowWrapperExpandConstraint() {
    }

    public void setAttachPattern(String pattern) {
        attach = split(pattern);
    }

    public void setDetachPattern(String pattern) {
        detach = split(pattern);
    }

    private static String[] split(String pattern) {
        if (pattern == null) {
            return null;
        }
        String[] parts = pattern.split("\\|");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }

    /** Whether the wrapper at this absolute path is expanded. */
    public boolean isExpanded(String path) {
        if (attach != null) {
            boolean found = false;
            for (int i = 0; i < attach.length && !found; i++) {
                String p = attach[i];
                found = p.endsWith("/*") ? path.startsWith(p.substring(0, p.length() - 1))
                        || (p.substring(0, p.length() - 2) + "/").startsWith(path + "/")
                        : (p + "/").startsWith(path + "/");
            }
            if (!found) {
                return false;
            }
        }
        if (detach != null) {
            for (int i = 0; i < detach.length; i++) {
                String p = detach[i];
                if (p.endsWith("/*") ? path.startsWith(p.substring(0, p.length() - 1))
                        : (path + "/").startsWith(p + "/")) {
                    return false;
                }
            }
        }
        return true;
    }
}
