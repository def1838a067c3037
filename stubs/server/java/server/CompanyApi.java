// Stand-in for the app's backend (ApiService, paths V3_*): companies bound by the user and the
// company address book (V3_User/User_Company_GetList, Company_ApplyBind, Company_SetDef,
// Company_RemoveBind, GetCompanyList, GetDepart, GetDepartList, GetDepartUser,
// DepartUser_Detail).
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompanyApi {
    /** Rows per page of User_Company_GetList. */
    static final int PAGE_SIZE = 10;

    public static void register(BackendServer server) {
        server.onUser("V3_User/User_Company_GetList", CompanyApi::userCompanyList);
        server.onUser("V3_User/Company_ApplyBind", CompanyApi::applyBind);
        server.onUser("V3_User/Company_SetDef", CompanyApi::setDefault);
        server.onUser("V3_User/Company_RemoveBind", CompanyApi::removeBind);
        server.onUser("V3_User/GetCompanyList", CompanyApi::companyList);
        server.onUser("V3_User/GetDepart", CompanyApi::departs);
        server.onUser("V3_User/GetDepartList", CompanyApi::addressBookDeparts);
        server.onUser("V3_User/GetDepartUser", CompanyApi::departUsers);
        server.onUser("V3_User/DepartUser_Detail", CompanyApi::departUserDetail);
    }

    /** Form: page (from 1). Data: the user's companies, default first (ComBindListBean). */
    static Reply userCompanyList(Request req, User user) {
        int page = Math.max(1, parseInt(req.get("page", "1")));
        List<CompanyBind> binds = binds(req.state, user);
        binds.sort((a, b) -> Boolean.compare(b.isDef, a.isDef));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(binds.size(), page * PAGE_SIZE); i++) {
            CompanyBind bind = binds.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("CompanyId", bind.companyId);
            row.put("CompanyName", company(req.state, bind.companyId).name);
            row.put("AddTime", bind.addTime);
            row.put("IsDef", bind.isDef);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /** Form: CompanyId, DepartId. The first company bound becomes the default. */
    static Reply applyBind(Request req, User user) {
        Company company = company(req.state, req.get("CompanyId", ""));
        if (company == null) {
            return Reply.fail("请选择公司");
        }
        if (company.depart(req.get("DepartId", "")) == null) {
            return Reply.fail("请选择部门");
        }
        if (bind(req.state, user, company.id) != null) {
            return Reply.fail("已绑定该企业");
        }
        CompanyBind bind = new CompanyBind();
        bind.userId = user.id;
        bind.companyId = company.id;
        bind.departId = req.get("DepartId");
        bind.addTime = LocalDate.now().toString();
        bind.isDef = binds(req.state, user).isEmpty();
        req.state.companyBinds.add(bind);
        if (bind.isDef) {
            setUserCompany(user, company);
        }
        return Reply.ok("绑定成功", null);
    }

    /** Form: CompanyId, one of the user's companies; it becomes the default. */
    static Reply setDefault(Request req, User user) {
        CompanyBind target = bind(req.state, user, req.get("CompanyId", ""));
        if (target == null) {
            return Reply.fail("未绑定该企业");
        }
        for (CompanyBind bind : binds(req.state, user)) {
            bind.isDef = bind == target;
        }
        setUserCompany(user, company(req.state, target.companyId));
        return Reply.ok("设置成功", null);
    }

    /**
     * Form: Code (the last one V3_User/SendCode sent to the user's phone, used up here),
     * CompanyId. Unbinding the default makes the next company the default.
     */
    static Reply removeBind(Request req, User user) {
        String code = req.get("Code", "");
        if (code.isEmpty() || !code.equals(req.state.smsCodes.get(user.phone))) {
            return Reply.fail("验证码错误");
        }
        CompanyBind target = bind(req.state, user, req.get("CompanyId", ""));
        if (target == null) {
            return Reply.fail("未绑定该企业");
        }
        req.state.smsCodes.remove(user.phone);
        req.state.companyBinds.remove(target);
        if (target.isDef) {
            List<CompanyBind> rest = binds(req.state, user);
            if (rest.isEmpty()) {
                setUserCompany(user, null);
            } else {
                rest.get(0).isDef = true;
                setUserCompany(user, company(req.state, rest.get(0).companyId));
            }
        }
        return Reply.ok("解除绑定成功", null);
    }

    /** Form: CompanyName (part of the name, empty for all). Data: companies (CompanyList). */
    static Reply companyList(Request req, User user) {
        String name = req.get("CompanyName", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Company company : req.state.companies) {
            if (company.name.contains(name)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("CompanyId", Integer.parseInt(company.id));
                row.put("CompanyName", company.name);
                rows.add(row);
            }
        }
        return Reply.ok(rows);
    }

    /** Form: CompanyId. Data: the company's departments (DepartBean: DepartId, DepartName). */
    static Reply departs(Request req, User user) {
        Company company = company(req.state, req.get("CompanyId", ""));
        if (company == null) {
            return Reply.fail("公司不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Company.Depart depart : company.departs) {
            rows.add(departRow(req.state, company, depart));
        }
        return Reply.ok(rows);
    }

    /**
     * Form: Title (part of a department name, empty for all). Data: the departments of the user's
     * default company with their member counts.
     */
    static Reply addressBookDeparts(Request req, User user) {
        Company company = company(req.state, user.companyId);
        if (company == null) {
            return Reply.fail("请先绑定企业");
        }
        String title = req.get("Title", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Company.Depart depart : company.departs) {
            if (depart.name.contains(title)) {
                rows.add(departRow(req.state, company, depart));
            }
        }
        return Reply.ok(rows);
    }

    /**
     * Form: DepartId (a department of the user's default company), Title (part of a member's
     * name, empty for all). Data: the members.
     */
    static Reply departUsers(Request req, User user) {
        Company company = company(req.state, user.companyId);
        Company.Depart depart = company == null ? null : company.depart(req.get("DepartId", ""));
        if (depart == null) {
            return Reply.fail("部门不存在");
        }
        String title = req.get("Title", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CompanyBind bind : req.state.companyBinds) {
            User member = req.state.userById(bind.userId);
            if (bind.companyId.equals(company.id) && bind.departId.equals(depart.id) && member != null
                    && (member.realName.contains(title) || member.nickName.contains(title))) {
                rows.add(memberRow(member, company, depart));
            }
        }
        return Reply.ok(rows);
    }

    /** Form: UserId, a member of the user's default company. Data: the member. */
    static Reply departUserDetail(Request req, User user) {
        Company company = company(req.state, user.companyId);
        if (company != null) {
            for (CompanyBind bind : req.state.companyBinds) {
                if (bind.companyId.equals(company.id) && bind.userId.equals(req.get("UserId", ""))) {
                    return Reply.ok(memberRow(req.state.userById(bind.userId), company,
                            company.depart(bind.departId)));
                }
            }
        }
        return Reply.fail("联系人不存在");
    }

    private static Map<String, Object> departRow(State state, Company company, Company.Depart depart) {
        int count = 0;
        for (CompanyBind bind : state.companyBinds) {
            if (bind.companyId.equals(company.id) && bind.departId.equals(depart.id)) {
                count++;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("DepartId", depart.id);
        row.put("DepartName", depart.name);
        row.put("Count", String.valueOf(count));
        return row;
    }

    private static Map<String, Object> memberRow(User member, Company company, Company.Depart depart) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("UserId", member.id);
        row.put("RealName", member.realName);
        row.put("NickName", member.nickName);
        row.put("Avatar", member.avatar);
        row.put("Phone", member.phone);
        row.put("CompanyName", company.name);
        row.put("DepartId", depart.id);
        row.put("DepartName", depart.name);
        return row;
    }

    /** The default company goes with the user (GetIndexInfo's User_CompanyId, CompanyName). */
    private static void setUserCompany(User user, Company company) {
        user.companyId = company == null ? "" : company.id;
        user.companyName = company == null ? "" : company.name;
    }

    private static Company company(State state, String id) {
        for (Company company : state.companies) {
            if (company.id.equals(id)) {
                return company;
            }
        }
        return null;
    }

    private static List<CompanyBind> binds(State state, User user) {
        List<CompanyBind> binds = new ArrayList<>();
        for (CompanyBind bind : state.companyBinds) {
            if (bind.userId.equals(user.id)) {
                binds.add(bind);
            }
        }
        return binds;
    }

    private static CompanyBind bind(State state, User user, String companyId) {
        for (CompanyBind bind : binds(state, user)) {
            if (bind.companyId.equals(companyId)) {
                return bind;
            }
        }
        return null;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
