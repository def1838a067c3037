// Stand-in for the app's backend (ApiService, paths V3_*): a company with its departments.
package server;

import java.util.ArrayList;
import java.util.List;

public class Company {
    public String id;
    public String name;
    public List<Depart> departs = new ArrayList<>();

    public Depart depart(String departId) {
        for (Depart depart : departs) {
            if (depart.id.equals(departId)) {
                return depart;
            }
        }
        return null;
    }

    public static class Depart {
        public String id;
        public String name;
    }
}
