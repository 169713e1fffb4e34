/*
 * Maps each GraphQL custom scalar used by these inputs to the Java class its values are held as,
 * for Apollo's ScalarType lookup. BikeUpdate writes UUID, CUSTOMNAME and LICENSEPLATE values
 * through these constants.
 */
package com.veldanix.mob.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  CUSTOMNAME {
    @Override
    public String typeName() {
      return "CustomName";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  /**
   * The only constant backed by String. Every other one is held as a plain Object.
   */
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
  JSONOBJECT {
    @Override
    public String typeName() {
      return "JSONObject";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  UUID {
    @Override
    public String typeName() {
      return "UUID";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  /**
   * The schema name is lower camel case ("licensePlate"), unlike the other scalar names, and it
   * must match the schema exactly.
   */
  LICENSEPLATE {
    @Override
    public String typeName() {
      return "licensePlate";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  }
}
