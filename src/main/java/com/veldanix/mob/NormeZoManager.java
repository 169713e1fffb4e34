/*
 * Keeps the NormeZo instances for one persistence directory and restores one instance per
 * subdirectory at construction. It adds, finds, starts, stops and deletes them by CcuIdentifier.
 * Lookups scan the set and compare identifiers with equals. Each instance gets the socket factory
 * only if one was supplied.
 */
package com.veldanix.mob;

import com.veldanix.kmrc.Framework;
import com.veldanix.kmrc.io.ksocket.KSocketFactory;
import com.veldanix.kmrc.shell.KLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NormeZoManager {

  /**
   * The set holds NormeZo objects, but uniqueness by identifier is enforced by the scan in add.
   */
  private final Set<NormeZo> virtualCcus = new HashSet<>();
  private final Framework framework;
  @Nullable private final KSocketFactory kSocketFactory;
  private final File persistencePath;
  private final KLogger logger;

  public NormeZoManager(Framework framework, @Nullable KSocketFactory kSocketFactory, File persistencePath, KLogger logger) {
    this.framework = framework;
    this.kSocketFactory = kSocketFactory;
    this.persistencePath = persistencePath;
    this.logger = logger;
    // Creates the directory if needed. If listing it still returns null, the constructor throws
    // IllegalArgumentException.
    persistencePath.mkdirs();

    File persistenceRoot = persistencePath;
    File [] persistenceCcuDirs = persistenceRoot.listFiles();
    if (persistenceCcuDirs == null) {
      throw new IllegalArgumentException("NormeZoManager can not read " + persistencePath);
    }
    for (File ccuDir : persistenceCcuDirs) {
      if (ccuDir.isDirectory()) {
        try {
          // Each subdirectory name is turned back into a CCU name. An IOException for one
          // directory is printed and that CCU is skipped; plain files are ignored.
          virtualCcus.add(createNormeZo(new CcuIdentifier(CcuIdentifier.filenameToCcuName(ccuDir.getName())), logger, persistencePath));
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  private NormeZo createNormeZo(CcuIdentifier ccuIdentifier, KLogger logger, File path) throws IOException {
    // With a socket factory, the five-argument constructor is used and applies it to the servers;
    // otherwise the four-argument one is used.
    return kSocketFactory != null
        ? new NormeZo(framework, ccuIdentifier, kSocketFactory, logger, path)
        : new NormeZo(framework, ccuIdentifier, logger, path);
  }

  @Nullable
  public NormeZo add(@NotNull CcuIdentifier ccuIdentifier) throws IllegalArgumentException {
    for (NormeZo normeZo : virtualCcus) {
      if (normeZo.getCcuIdentifier().equals(ccuIdentifier)) {
        throw new IllegalArgumentException("Virtual CCU " + ccuIdentifier + " alredy exists");
      }
    }

    try {
      NormeZo newNormeZo = createNormeZo(ccuIdentifier, logger, persistencePath);
      virtualCcus.add(newNormeZo);
      return newNormeZo;
    } catch (IOException e) {
      throw new RuntimeException("Error adding virtual CCU: " + e.getMessage());
    }
  }

  public void delete(@NotNull CcuIdentifier ccuIdentifier) {
    // getNormeZo throws for an unknown identifier, so in that case nothing is deleted. Otherwise
    // the instance shuts down and drops its persistence before it leaves the set.
    NormeZo normeZo = getNormeZo(ccuIdentifier);
    normeZo.delete();
    virtualCcus.remove(normeZo);
  }

  @NotNull
  public List<CcuIdentifier> getAllCcuIdentifier() {
    List<CcuIdentifier> identifiers = new ArrayList<>();
    for (NormeZo normeZo : virtualCcus) {
      identifiers.add(normeZo.getCcuIdentifier());
    }
    return identifiers;
  }

  @NotNull
  public Set<NormeZo> getAllVirtualCcus() {
    // Returns the live set, so changes made through it affect the manager.
    return virtualCcus;
  }

  @NotNull
  public NormeZo getNormeZo(@NotNull CcuIdentifier ccuIdentifier) throws IllegalArgumentException {
    for (NormeZo normeZo : virtualCcus) {
      if (normeZo.getCcuIdentifier().equals(ccuIdentifier)) {
        return normeZo;
      }
    }
    throw new IllegalArgumentException("Virtual CCU " + ccuIdentifier + " does not exist");
  }

  public void shutdown(@NotNull CcuIdentifier ccuIdentifier) {
    getNormeZo(ccuIdentifier).shutdown();
  }

  public void start(@NotNull CcuIdentifier ccuIdentifier) {
    getNormeZo(ccuIdentifier).start();
  }

  /**
   * Builds a manager without a socket factory.
   */
  public NormeZoManager(Framework framework, File persistencePath, KLogger logger) {
    this(framework, null, persistencePath, logger);
  }
}
