/*
 * Mutable pair of a type string and a nullable Long content id, built either empty for the setters
 * or complete through the two-argument constructor.
 */
package com.common.bean;

public class ExplainIdType {

    private String type;
    private Long typeContentId;

    public String getType() {
        return type;
    }

    public Long getTypeContentId() {
        return typeContentId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeContentId(Long typeContentId) {
        this.typeContentId = typeContentId;
    }

    public ExplainIdType(String type, Long typeContentId) {
        this.type = type;
        this.typeContentId = typeContentId;
    }

    public ExplainIdType() {
    }
}
