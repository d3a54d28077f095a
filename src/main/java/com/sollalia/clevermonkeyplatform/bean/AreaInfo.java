package com.sollalia.clevermonkeyplatform.bean;

import java.util.List;

/** A node of the downloaded area dictionary tree. */
public class AreaInfo {
    private List<AreaInfo> child;

    public List<AreaInfo> getChild() { return child; }
}
