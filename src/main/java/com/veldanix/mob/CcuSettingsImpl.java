package com.veldanix.mob;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldanix.kmrc.request_response.exceptions.RrException;
import com.veldanix.mob.access.AccessControl;
import com.veldanix.mob.exceptions.MobProtocolArg;
import com.veldanix.mob.exceptions.MobProtocolData;
import com.veldanix.mob.exceptions.MobReadError;
import com.veldanix.mob.exceptions.MobWriteError;
import com.veldanix.mob.services.base.params.BatteryStatus;
import com.veldanix.mob.services.base.params.BikeError;
import com.veldanix.mob.services.base.params.CcuStatus;
import com.veldanix.mob.services.base.params.VehicleStatus;
import com.veldanix.mob.services.logging.BucketFilenameFilter;
import com.veldanix.mob.services.logging.exceptions.LoggingBucketDoesNotExist;
import com.veldanix.mob.services.logging.exceptions.LoggingInvalidCcuMode;
import com.veldanix.mob.services.logging.params.BucketGetSpec;
import com.veldanix.mob.services.logging.params.BucketInfo;
import com.veldanix.mob.services.logging.params.LogStatus;
import com.veldanix.mob.services.ust.params.FcParams;
import com.veldanix.mob.services.ust.params.IcParams;
import com.veldanix.mob.services.ust.params.LcParams;
import com.veldanix.mob.services.ust.params.MapPoints;
import com.veldanix.mob.services.ust.params.TcParam;
import com.veldanix.mob.services.ust.params.UstParams;
import com.veldanix.mob.tracklog.helper.BucketFilenameComparator;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class contains the state/serves getters and setters of one CCU and it
 * provides an interface to interact with the settings of a CCU uniquely identified by
 * an {@link CcuIdentifier}.
 * 
 */
public class CcuSettingsImpl implements CcuSettable {

	private static final String ECU_BUCKETS_DIRNAME = "extBuckets";
	private static final String CCU_BUCKETS_DIRNAME = "ccuBuckets";

	private static final String PERSISTENCE_CCU_DB_FILENAME = "Ccu2DataBase";
	private static final String BUCKET_FILENAME_EXTENSION = MobsdkConfig.get("mobsdk.BucketFilenameExtension");
	private final CcuIdentifier ccuIdentifier;
	DataBase ccuDataBase;

	private final File persistencePath; /**< info persistences */
	private final File ccuBucketsPath; /**< ccu logging buckets */
	private final File extBucketsPath; /**< ecu logging buckets */
	private final File persistenceCcuDbFile; /**< main persistence file */

	/**
	 * Sets up the persistence directories of one CCU and reads or creates its database.
	 * 
	 * @param ccuIdentifier unique identifier of the CCU
	 * @param baseDirectory directory in which the CCU persistence directory is created
	 * @throws IOException if a new database could not be saved
	 */
	CcuSettingsImpl(CcuIdentifier ccuIdentifier, File baseDirectory) throws IOException {
		this.ccuIdentifier = ccuIdentifier;

		// set up mandatory CCU persistence paths
		this.persistencePath = new File(baseDirectory, ccuIdentifier.toFilename());
		// The results of mkdirs() are not checked; existing directories are kept as they are.
		this.persistencePath.mkdirs();
		this.ccuBucketsPath = new File(persistencePath, CCU_BUCKETS_DIRNAME);
		this.ccuBucketsPath.mkdirs();
		this.extBucketsPath = new File(persistencePath, ECU_BUCKETS_DIRNAME);
		this.extBucketsPath.mkdirs();
		this.persistenceCcuDbFile = new File(persistencePath, PERSISTENCE_CCU_DB_FILENAME);

		// read existing/default CCU database from file, or create a new CCU database
		initialize();
	}

	/**
	 *  Delete the files of the directory and then the directory itself.
	 * 
	 * Sub-directories are not deleted, so the directory is only removed if it has none.
	 * 
	 * @param dir
	 * @return true if a sub-directory was found
	 */
	private boolean deleteDirectory(File dir) {
		boolean retval = false;

		if (dir == null)
			return retval;

		try {
			// listFiles() returns null when dir does not exist or is not a directory; the
			// resulting NullPointerException is caught, so a missing directory counts as having no
			// sub-directories.
			for (File f : dir.listFiles()) { // delete files in directory, one by one
				if (f.isFile())
					f.delete();
				else
					retval = true; // sub-directories are not expected
			}
		} catch (NullPointerException e) { /* NOP */ }

		// File.delete() fails on a non-empty directory, so the directory stays in place if a
		// sub-directory was found.
		dir.delete(); // delete empty directory
		return retval;
	}
	
	
	/**
	 * finds and returns all ccu bucket files in a given directory.
	 * 
	 * @return a list of bucket files. The list is sorted and if a wrap happens
	 *         earlier buckets come first.
	 */
	private List<File> getAllBucketFiles(File path) {
		List<File> allBucketFiles = new ArrayList<File>();

		if ((path != null) && path.exists()) {
			BucketFilenameFilter bucketFilenameFilter = new BucketFilenameFilter();

			try {
				// With the filter, only bucket file names are listed; a null listing is caught and
				// gives an empty list.
				for (File f : path.listFiles(bucketFilenameFilter)) // for all files on dir
					if (f.isFile())
						allBucketFiles.add(f);
			} catch (NullPointerException e) { /* NOP */ }

			// Sorting gives getLoggingStatus its highest bucket as the last element.
			allBucketFiles.sort(new BucketFilenameComparator());
		}

		return allBucketFiles;
	}
	
	/**
	 * Reads the CCU database from the persistence file. If the file does not exist,
	 * a new database with factory settings is created and saved.
	 * 
	 * @throws IOException
	 */
	private void initialize() throws IOException {
		try {
			readPersistanceDb();
		} catch (FileNotFoundException e) {
			ccuDataBase = new DataBase();
			ccuDataBase.setFactoryresetState(AccessControl.FACTORYPASSWORD, ccuIdentifier);
			try {
				savePersistenceDb();
			} catch (MobWriteError e1) {
				// The write error is rethrown as an IOException to fit the constructor's declared
				// exception.
				throw new IOException(e1.getCause());
			}
		}
	}

	/**
	 * read the bucket file with the given number as a byte array
	 * 
	 * @param buckets bucket files to search
	 * @param number number of the bucket
	 * @return byte array data of the bucket file (data as in file)
	 * @throws LoggingBucketDoesNotExist 
	 */
	private byte[] readBucket(List<File> buckets, int number) throws LoggingBucketDoesNotExist {
		byte[] data = null;

		for (File bucket : buckets)
			if (bucket.getName().equals(number + "." + BUCKET_FILENAME_EXTENSION))
				try {
					data = Files.readAllBytes(bucket.toPath());
				} catch (IOException e) {
					throw new LoggingBucketDoesNotExist("bucket not readable (" + number + ")");
				}

		if (data == null)
			throw new LoggingBucketDoesNotExist("bucket does not exist (" + number + ")");

		return data;
	}

	/**
	 * Read main persistence database called Ccu2DataBase
	 * @throws IOException if file does not exist
	 */
	private void readPersistanceDb() throws IOException {
			FileReader fRead = new FileReader(persistenceCcuDbFile);
			try {
			BufferedReader bufRead = new BufferedReader(fRead);
			GsonBuilder gsonBuilder = new GsonBuilder();
			// Only @Expose fields are read. This must match the Gson setup in savePersistenceDb
			// and getCcuLogs, or saved fields are not restored.
			gsonBuilder.excludeFieldsWithoutExposeAnnotation();
			Gson gson = gsonBuilder.create();
			ccuDataBase = gson.fromJson(bufRead, DataBase.class);
			} finally {
			fRead.close();
			}
	}

	void deletePersistence() {
		// The bucket directories are removed first because they are sub-directories of
		// persistencePath, which is only deleted once it holds none.
		boolean ret1 = deleteDirectory(ccuBucketsPath);
		boolean ret2 = deleteDirectory(extBucketsPath);
		boolean ret3 = deleteDirectory(persistencePath);

		// Both flags are computed before this check, so all three deletions always run; any true
		// flag means a sub-directory was left behind.
		if (ret1 | ret2 | ret3) { throw new RuntimeException("Couldnt remove all files of directory " + persistencePath.getAbsolutePath()
				+ " (remove files manually to solve the problem)"); }
	}
	
	@Override
	public void eraseBikeErrors() throws MobWriteError {
		ccuDataBase.base.getVehicleState().setBikeErrors(new BikeError[] {});
		savePersistenceDb();
	}

	
	@Override
	public BucketInfo[] eraseLoggingBucketData(String sourceType) throws MobProtocolData, MobProtocolArg {
		// Null is checked first so that it is reported as an argument error, not as a data error.
		if (sourceType == null)
			throw new MobProtocolArg("null source type ");
		if (BucketInfo.isInValidSourceType(sourceType))
			throw new MobProtocolData("invalid source type " + sourceType);

		if (sourceType.equals("CCU") || sourceType.equals("ALL")) {
			for (File bucket : getAllBucketFiles(ccuBucketsPath)) {
				bucket.delete();
			}
			if (sourceType.equals("CCU"))
				return new BucketInfo[] { new BucketInfo("CCU", 0) };
		}
		if (sourceType.equals("EXT") || sourceType.equals("ALL")) {
			for (File bucket : getAllBucketFiles(extBucketsPath)) {
				bucket.delete();
			}
			if (sourceType.equals("EXT"))
				return new BucketInfo[] { new BucketInfo("EXT", 0) };
		}
		
		// This is reached only for "ALL", after both directories were emptied.
		return new BucketInfo[]{new BucketInfo("CCU", 0), new BucketInfo("EXT", 0)};
	}

	@Override
	public byte[] getCcuLogs() throws MobReadError {
		try {
			// Create a Gson instance that only handles fields annotated with @Expose.
			GsonBuilder gsonBuilder = new GsonBuilder();
			gsonBuilder.excludeFieldsWithoutExposeAnnotation();
			Gson gson = gsonBuilder.create();

			// Serialize the 'ccuDataBase' object to a JSON string.
			String string = gson.toJson(ccuDataBase);


			// getBytes() uses the platform default charset.
			return string.getBytes();
		}catch (Exception e){
			throw   new MobReadError("could not read CCU logs, " + e.getMessage());
		}

	}


	@Override
	public byte[] getLoggingBucket(BucketGetSpec spec) throws LoggingInvalidCcuMode, MobProtocolData, LoggingBucketDoesNotExist {
		// ***SCENARIO***buckets-not-downloadable***
		if (!getLoggingMode().equals("Download"))
			throw new LoggingInvalidCcuMode("downloading buckets denied, ccu mode is " + getLoggingMode());

		if (BucketInfo.isInValidSourceType(spec.sourceType()))
			throw new MobProtocolData("invalid value for source type: " + spec.sourceType());

		if (spec.sourceType().equals("CCU"))
			return readBucket(getAllBucketFiles(ccuBucketsPath), spec.number());

		if (spec.sourceType().equals("EXT"))
			return readBucket(getAllBucketFiles(extBucketsPath), spec.number());

		
		// A valid source type other than CCU or EXT yields an empty array.
		return new byte[] {};
	}

	/**
	 * Returns in structured format the current status of the ccu logging process:
	 * follow-up time, auto start and the highest bucket number of the ccu-source
	 * and of the ext-source (0 if there are no buckets).
	 * 
	 * @return the status of the ccu logging
	 */
	@Override
	public LogStatus getLoggingStatus() {
		LogStatus status = new LogStatus();

		status.setFollowUpTime(ccuDataBase.logging.followUpTime());
		status.setAutoStart(ccuDataBase.logging.autoStart());

		List<File> buckets = getAllBucketFiles(ccuBucketsPath);
		// This relies on the comparator placing the highest bucket last and takes the file name up
		// to the first dot, e.g. "17.<extension>" gives 17. With no buckets the value is 0.
		int maxNumInCcuSourced = buckets.size() > 0 ? Integer.parseInt(buckets.get(buckets.size() - 1).getName().split("\\.")[0]) : 0;

		buckets = getAllBucketFiles(extBucketsPath);
		int maxNumInExtSourced = buckets.size() > 0 ? Integer.parseInt(buckets.get(buckets.size() - 1).getName().split("\\.")[0]) : 0;


		status.setInfoOfBuckets(
						new BucketInfo[] { 
								new BucketInfo("CCU", maxNumInCcuSourced),
								new BucketInfo("EXT", maxNumInExtSourced) });

		return status;
	}

	
	
	@Override
	public BikeError[] getNewRandomBikeErrors() throws MobWriteError {
		ccuDataBase.base.getVehicleState().randomBikeErrors();

		savePersistenceDb();
		return ccuDataBase.base.getVehicleState().bikeErrors();
	}

	
	
	@Override
	public VehicleStatus getNewRandomVehicleStatus() throws MobWriteError {
		ccuDataBase.base.getVehicleState().randomBikeErrors();
		// Add 0.1 hour to the total operation hours:
		ccuDataBase.base.getVehicleState().operationHours().setTotal(ccuDataBase.base.getVehicleState().operationHours().getTotal() + 0.1);
		savePersistenceDb();
		return ccuDataBase.base.getVehicleState();
	}
	
	
	
	@Override
	public void savePersistenceDb() throws MobWriteError {
		try {
			FileWriter fWrite = new FileWriter(persistenceCcuDbFile);
			try {
			GsonBuilder gsonBuilder = new GsonBuilder();
			gsonBuilder.excludeFieldsWithoutExposeAnnotation();
			Gson gson = gsonBuilder.create();
			// The FileWriter replaces the whole file. Every setter calls this method right after
			// changing the in-memory state, so the file mirrors the database after each successful
			// call.
			gson.toJson(ccuDataBase, fWrite);
			fWrite.flush();
			} finally {
			fWrite.close();
			}
		} catch (IOException e) {
			throw new MobWriteError("could not save persistence database file: " + e.getMessage());
		}
	}

	
	
	@Override
	public void setLedBrightness(Integer ledBrightness) throws MobWriteError {
		ccuDataBase.base.getCcuState().setLedBrightness(ledBrightness);
		savePersistenceDb();
		return;
	}
	
	
	@Override
	public void setLoggingAutStart(boolean autoStart) throws MobWriteError {
		ccuDataBase.logging.setAutoStart(autoStart);
		savePersistenceDb();
	}

	
	@Override
	public void setLoggingFollowUpTime(Integer followUpTime) throws MobWriteError {
		ccuDataBase.logging.setFollowUpTime(followUpTime);
		savePersistenceDb();
	}

	@Override
	public void setLoggingMode(String loggingMode) throws MobWriteError {
		ccuDataBase.logging.setCcuMode(loggingMode);
		savePersistenceDb();
	}

	
	
	@Override
	public void setUstFactorySettings() throws MobWriteError {
		CcuSettable that = this;
		// The UST parameters are reset in place on the object held by the database, so the
		// following save persists them.
		that.getAllUstParams().factorySettings();
		savePersistenceDb();
		return;
	}

	@Override
	public void setUstParams(UstParams params) throws MobWriteError {
		
		// The given values are copied into the stored UST parameters object rather than replacing
		// it.
		getAllUstParams().copyExistingValues(params);
		savePersistenceDb();
	}
	
	
	
	@Override
	public void setUtcSystemTime(Long utcSystemTime) throws RrException {
		ccuDataBase.base.getCcuState().setUtcSystemTime(utcSystemTime);
		savePersistenceDb();
	}

	

	@Override
	public void setVin(String vin) throws MobWriteError {
		ccuDataBase.setVin(vin);
		savePersistenceDb();
	}
	

	
	@Override
	public void setVinMode(VinLookupMode vinMode) throws MobWriteError {
		ccuDataBase.setVinLookupMode(vinMode);
		savePersistenceDb();
	}


	@Override
	public void wifiSetSsidAndPassohrase(String ssid, String passphrase) throws MobWriteError {
		ccuDataBase.wifi.setSsid(ssid);
		ccuDataBase.wifi.setPassphrase(passphrase);
		savePersistenceDb();
	}

	@Override
	public void wifiSetState(String state) throws MobWriteError {
		ccuDataBase.wifi.setWifiState(state);
		savePersistenceDb();
	}



	@Override
	public UstParams getAllUstParams() {
		return ccuDataBase.ust();
	}



	@Override
	public BatteryStatus getBatteryStatus() {
		return ccuDataBase.base.getVehicleState().batteryStatus();
	}



	@Override
	public String getCcuFirmwareVersion() {
		return ccuDataBase.base.getCcuFwVersion();
	}



	@Override
	public String getCcuId() {
		return ccuDataBase.base.getCcuState().ccuId();
	}



	@Override
	public CcuStatus getCcuStatus() {
		return ccuDataBase.base.getCcuState();
	}



	@Override
	public Boolean getLoggingAutStart() {
		return ccuDataBase.logging.autoStart();
	}



	@Override
	public Integer getLoggingFollowUpTime() {
		return ccuDataBase.logging.followUpTime();
	}



	@Override
	public String getLoggingMode() {
		return ccuDataBase.logging.ccuMode();
	}



	@Override
	public FcParams getUstFcParams() {
		return getAllUstParams().fcParams();
	}

	@Override
	public IcParams getUstIcParams() {
		return getAllUstParams().icParams();
	}

	@Override
	public LcParams getUstLcParams() {
		return getAllUstParams().lcParams();
	}

	@Override
	public MapPoints getUstMapPoints() {
		return getAllUstParams().mapPoints();
	}


	@Override
	public TcParam getUstTcParam() {
		return getAllUstParams().tcParam();
	}



	@Override
	public String getVin() {
		return ccuDataBase.vin();
	}



	@Override
	public VinLookupMode getVinMode() {
		return ccuDataBase.vinLookupMode();
	}



	@Override
	public Map<ServiceType, Service> services() {
		return ccuDataBase.services;
	}



	@Override
	public void setFactoryResetState(String password) {
		// Unlike the other setters, this does not save, so the reset state reaches the file only
		// on the next savePersistenceDb call.
		ccuDataBase.setFactoryresetState(password, ccuIdentifier);
	}

	@Override
	public String toString() {
		return ccuDataBase.toString();
	}
}
