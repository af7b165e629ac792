/*
 * Holds the province, city and town tables loaded from the town_data.json asset and answers name
 * lookups and prefix searches over them. Rows are string lists. A province row is id, name and two
 * search keys. A city row is id, name, province id and two search keys at 3 and 4. A town row is
 * name, city id and two search keys. The public getters and search return empty lists until
 * loadTownData sets townData, and again after destoryTownData clears it. The id maps let a search
 * result climb from a town to its city and province without scanning.
 */
package com.common.manager;

import com.blankj.utilcode.util.StringUtils;
import com.common.util.FileUtils;
import com.common.util.MyGson;
import com.common.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityDb {

	/**
	 * City id (row[0]) to full city row, and province id to full province row; filled by
	 * loadTownData and read by putTownToResult.
	 */
	public static HashMap<String, List<String>> cityMap;
	public static HashMap<String, List<String>> provMap;

	/**
	 * Drops only the row tables; cityMap and provMap keep their contents. The getters and search
	 * check townData, so they return empty results until the next load.
	 */
	public static void destoryTownData() {
		townData = null;
	}

	public static class CityTown {
		public String prov;
		public String city;
		public String town;

		public CityTown(String prov, String city, String town) {
			this.prov = prov;
			this.city = city;
			this.town = town;
		}

	}

	public static class TownData {
		public List<List<String>> prov;
		public List<List<String>> city;
		public List<List<String>> town;
	}

	/**
	 * Null until loadTownData publishes it. It is read without locking by every query.
	 */
	private static volatile TownData townData;

	private static List<String> getCityInfo(String cityId) {
		return (cityMap != null) ? cityMap.get(cityId) : null;
	}

	/**
	 * Maps a province name to its id through the first matching province row, then collects the
	 * names of cities carrying that province id. An unknown name leaves provCode null, no city
	 * matches, and the list comes back empty.
	 */
	public static List<String> getCityList(String prov) {
		List<String> cityList = new ArrayList<>();
		if (townData == null) {
			return cityList;
		}
		String provCode = null;
		for (List<String> p : townData.prov) {
			if (p.get(1).equals(prov)) {
				provCode = p.get(0);
				break;
			}
		}
		for (List<String> c : townData.city) {
			if (c.get(2).equals(provCode))
				cityList.add(c.get(1));
		}
		return cityList;
	}

	/**
	 * Unlike the public getters, these private helpers don't check townData and assume the data is
	 * loaded; search calls them only after its own check.
	 */
	private static List<List<String>> getCityListByProvId(String id) {
		List<List<String>> cityList = new ArrayList<>();
		for (List<String> c : townData.city) {
			if (c.get(2).equals(id)) {
				cityList.add(c);
			}
		}
		return cityList;
	}

	private static List<String> getProvInfo(String provId) {
		return (provMap != null) ? provMap.get(provId) : null;
	}

	public static List<String> getProvList() {
		List<String> strings = new ArrayList<>();
		if (townData == null) {
			return strings;
		}
		for (List<String> prov : townData.prov) {
			strings.add(prov.get(1));
		}
		return strings;
	}

	/**
	 * Same two-step lookup as getCityList, one level down: city name to city id, then each town
	 * row with that city id contributes its name (index 0).
	 */
	public static List<String> getTownList(String city) {
		List<String> townList = new ArrayList<String>();
		if (townData == null) {
			return townList;
		}
		String cityCode = null;
		for (List<String> c : townData.city) {
			if (c.get(1).equals(city)) {
				cityCode = c.get(0);
				break;
			}
		}

		for (List<String> t : townData.town) {
			if (t.get(1).equals(cityCode))
				townList.add(t.get(0));
		}
		return townList;
	}

	private static List<List<String>> getTownListByCityId(String id) {
		List<List<String>> townList = new ArrayList<>();
		for (List<String> t : townData.town) {
			if (t.get(1).equals(id)) {
				townList.add(t);
			}
		}

		return townList;
	}

	/**
	 * Towns come out grouped by city in city-table order, then in town-table order within each
	 * city.
	 */
	private static List<List<String>> getTownListByProvId(String id) {
		List<List<String>> townList = new ArrayList<>();
		List<List<String>> cityList = getCityListByProvId(id);
		for (List<String> s : cityList) {
			townList.addAll(getTownListByCityId(s.get(0)));
		}

		return townList;
	}

	/**
	 * Parses the asset on a new background thread on each call. The callback, if given, is posted
	 * through UiUtils.post only after the data is published.
	 */
	public static void loadTownData(final Runnable onLoadTownDataComplete) {
		new Thread() {
			@Override
			public void run() {
				TownData data = MyGson.fromJson(FileUtils.getFromAssets("town_data.json"), TownData.class);
				// 缓存CityId对应的详细信息
				HashMap<String, List<String>> cities = new HashMap<>();
				for (List<String> cityInfo : data.city) {
					cities.put(cityInfo.get(0), cityInfo);
				}

				// 缓存provId对应的详细信息
				HashMap<String, List<String>> provs = new HashMap<>();
				for (List<String> provInfo : data.prov) {
					provs.put(provInfo.get(0), provInfo);
				}
				// The maps are assigned before the volatile townData, so a reader that sees
				// townData non-null also sees both maps.
				cityMap = cities;
				provMap = provs;
				townData = data;

				if (townData != null && onLoadTownDataComplete != null)
					UiUtils.post(onLoadTownDataComplete);
			}
		}.start();
	}

	/**
	 * Climbs from the town to its city row (via the town's city id), then to the province row (via
	 * the city's province id), and records the three names as province, city, town.
	 */
	private static void putTownToResult(List<CityTown> result, List<String> town) {
		List<String> city = getCityInfo(town.get(1));
		List<String> provInfo = getProvInfo(city.get(2));
		result.add(new CityTown(provInfo.get(1), city.get(1), town.get(0)));
	}

	private static void putTownsToResult(List<CityTown> result, List<List<String>> towns) {
		for (List<String> town : towns) {
			putTownToResult(result, town);
		}
	}

	/**
	 * Matches the query as a prefix at all three levels. A matching town adds itself, a matching
	 * city adds all its towns, and a matching province adds all its towns. Results are not
	 * deduplicated, so a town matched by its own name and by its city's name appears twice. Order
	 * is town hits, then city hits, then province hits.
	 */
	public static List<CityTown> search(String region) {
		List<CityTown> result = new ArrayList<>();
		if (StringUtils.isEmpty(region) || townData == null) {
			return result;
		}

		// The first character picks the mode. A character from U+4E00 to U+9FFF compares names;
		// anything else, such as Latin letters or digits, compares each row's two search keys.
		if (isChinese(region.charAt(0))) {
			// 按中文搜索
			for (List<String> town : townData.town) {
				if (town.get(0).startsWith(region)) {
					putTownToResult(result, town);
				}
			}
			for (List<String> city : townData.city) {
				if (city.get(1).startsWith(region)) {
					putTownsToResult(result, getTownListByCityId(city.get(0)));
				}
			}
			for (List<String> prov : townData.prov) {
				if (prov.get(1).startsWith(region)) {
					putTownsToResult(result, getTownListByProvId(prov.get(0)));
				}
			}
		} else {
			// 按拼音搜索
			for (List<String> town : townData.town) {
				if (town.get(2).startsWith(region) || town.get(3).startsWith(region)) {
					putTownToResult(result, town);
				}
			}

			for (List<String> city : townData.city) {
				if (city.get(3).startsWith(region) || city.get(4).startsWith(region)) {
					putTownsToResult(result, getTownListByCityId(city.get(0)));
				}
			}
			for (List<String> prov : townData.prov) {
				if (prov.get(2).startsWith(region) || prov.get(3).startsWith(region)) {
					putTownsToResult(result, getTownListByProvId(prov.get(0)));
				}
			}
		}
		return result;
	}

	// CJK range check starting at U+4E00
	public static boolean isChinese(char c) {
		return c >= '\u4e00' && c <= '\u9fff';
	}

}
