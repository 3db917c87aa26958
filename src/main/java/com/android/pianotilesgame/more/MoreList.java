/*
 * Holds one list entry: an int login, three URL strings and a view type. Equality and hashing use
 * login alone, so two entries with the same login count as duplicates in hash-based collections.
 */
package com.android.pianotilesgame.more;

public class MoreList {

    public int  login;
    public String html_url;
    public String avatar_url;
    public String psl_url;
    public int viewType;


    /**
     * The int field is boxed into an Integer on return.
     */
    public Integer getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public MoreList() {
    }

    public MoreList(int login, String html_url, String avatar_url, String psl_url) {
        this.login = login;
        this.html_url = html_url;
        this.avatar_url = avatar_url;
        this.psl_url = psl_url;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getHtml_url() {
        return html_url;
    }

    public int getLogin() {
        return login;
    }

    public String getPsl_url() {
        return psl_url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass())
            return false;
        MoreList other = (MoreList) obj;
        // Only login is compared; the URLs and viewType are ignored.
        if (this.login == other.login) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Gives 31 + login, e.g. login 5 hashes to 36, and this stays consistent with equals.
        result = prime * result + login;
        return result;
    }
}
