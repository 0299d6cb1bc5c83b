// Stand-in for Firebase Remote Config's ConfigContainer under its minified name e.d.e.z.p.f_2: one set of config values.
package e.d.e.z.p;

import java.util.Map;

public final class f_2 {
    public final Map<String, String> configs;

    public f_2(Map<String, String> configs) {
        this.configs = configs;
    }
}
