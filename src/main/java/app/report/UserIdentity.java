/*
 * Abstract identity source that ReportEngine queries on each send for OAID, sm_id and profile.
 */
package app.report;

import com.g.is.UserInfo;

/**
 * 身份接口
 */
public abstract class UserIdentity {
    /**
     * OAID
     */
    public abstract String getOaid();

    /**
     * sm_id
     */
    public abstract String getSmId();


    public abstract UserInfo getUserInfo();
}
