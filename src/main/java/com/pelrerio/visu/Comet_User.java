/*
 * Holds one user's login data and group number; checklogin matches a name and password against the
 * stored ones, and lastLogin holds the construction time until a setter changes it.
 */
package com.pelrerio.visu;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;

public class Comet_User {

	private final boolean needlogin;
	private final String userName;
	private final String password;
	private final String fullName;
	private final String desc;
	private Date lastLogin = new Date();
	private int userGroup = 0;

	public Comet_User(String usern, String passwd, int userg, String desc, String fullname, boolean needlogin) {
		this.userName = usern;
		this.password = passwd;
		this.userGroup = userg;
		this.desc = desc;
		this.fullName = fullname;
		this.needlogin = needlogin;
	}

	/**
	 * Any null argument or stored value fails the login. The password check compares UTF-8 bytes
	 * with MessageDigest.isEqual and runs whether or not the name matched, and both must match.
	 */
	public boolean checklogin(String usern, String passwd) {
		if (usern == null || passwd == null || this.userName == null || this.password == null) {
			return false;
		}
		boolean nameMatches = this.userName.equals(usern);
		boolean passwordMatches = MessageDigest.isEqual(this.password.getBytes(StandardCharsets.UTF_8),
				passwd.getBytes(StandardCharsets.UTF_8));
		return nameMatches && passwordMatches;
	}

	public int getUsergroup() {
		return userGroup;
	}

	public String getFullname() {
		return fullName;
	}

	public String getDesc() {
		return desc;
	}

	public Date getLastlogin() {
		return lastLogin;
	}

	public void setLastlogin() {
		this.lastLogin = new Date();
	}

	public void setLastlogin(Date lastlogin) {
		this.lastLogin = lastlogin;
	}

	public boolean getNeedlogin() {
		return this.needlogin;
	}

	public String getUserName() {
	
		return userName;
	}

	public String getPassword() {
	
		return password;
	}

	
}
