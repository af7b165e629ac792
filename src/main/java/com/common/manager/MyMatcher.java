package com.common.manager;

import com.common.bean.ThirdpartyEntity;
import com.quarevex.purecalendar.App;

import java.util.ArrayList;
import java.util.List;

public class MyMatcher {
	String field;
	String value;

	public MyMatcher(String field, String value) {
		super();
		this.field = field;
		this.value = value;
	}

	/**
	 * Linear scan of the LitePal.db list for clazz, kept in list order. ThirdpartyEntity yields
	 * nothing while App.linkClosed is true.
	 */
	public <T extends LitePalSupport> List<T> find(Class<T> clazz) {
		List<T> found = new ArrayList<>();
		if (clazz.equals(ThirdpartyEntity.class) && App.linkClosed) {
			return found;
		}
		List<LitePalSupport> list = LitePal.db.get(clazz);

		if (list != null) {
			for (LitePalSupport t : list) {
				if (t.match(field, value)) {
					found.add((T) t);
				}
			}
		}

		return found;
	}

	/**
	 * Returns the first match in list order, or null when there is none.
	 */
	public <T extends LitePalSupport> T findOne(Class<T> clazz) {
		List<T> all = find(clazz);
		if (all != null && all.size() > 0) {
			return all.get(0);
		}
		return null;
	}

}
