package com.veldanix.mob.services.base;

public interface OperationalHoursMessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    double getTotal();
    java.util.List<Double> getTwoStrokeLoadAreasList();
    int getTwoStrokeLoadAreasCount();
    double getTwoStrokeLoadAreas(int index);
    java.util.List<Double> getFourStrokeLoadAreasList();
    int getFourStrokeLoadAreasCount();
    double getFourStrokeLoadAreas(int index);
}
