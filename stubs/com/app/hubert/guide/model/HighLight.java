// Stands in for NewbieGuide's HighLight (com.app.hubert.guide.model): the highlight shapes.
package com.app.hubert.guide.model;

public interface HighLight {

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
