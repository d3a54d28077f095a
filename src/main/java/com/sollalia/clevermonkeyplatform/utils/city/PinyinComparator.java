/*
 * Orders Area objects by sort letters, putting "@" first and "#" last, with plain string order
 * between.
 */
package com.sollalia.clevermonkeyplatform.utils.city;

import java.util.Comparator;

public class PinyinComparator implements Comparator<Area> {
	public int compare(Area o1, Area o2) {
		// Equal keys, including two "#", compare as 0.
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		} else if (o1.getSortLetters().equals("@")
				|| o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#")
				|| o2.getSortLetters().equals("@")) {
			return 1;
		} else {
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
