/*
 * Reads a UTF-8 XML config stream and rewrites four content provider tables from it. parse first
 * deletes every row of the config, secondloads, tasks and links tables, then attaches listeners to
 * a RootElement tree and runs the SAX parse. Platform fields collect in the shared values buffer
 * and become one config row when platforms closes. Each secondload, link and accepted task becomes
 * its own row when its element closes. The listeners share values, isRelevant and platformType, so
 * they rely on SAX delivering start, text and end events in document order. The SAX handler comes
 * from RootElement, not from this class's own DefaultHandler methods.
 */
package fr.pelvitor.android.config;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ConfigHandler extends DefaultHandler {
	
	/**
	 * parse returns DOWNLOAD_ERROR (0) unless Xml.parse completes without throwing, in which case
	 * it returns DOWNLOAD_SUCCES (1).
	 */
	public static int DOWNLOAD_ERROR = 0;
	public static int DOWNLOAD_SUCCES = 1;
	
	/**
	 * One buffer is shared by every listener. Platform fields build up in it into a single config
	 * row. Each secondload, link, or accepted task start swaps in a fresh object before its own
	 * insert; a task that is not accepted sets it to null, so nothing is inserted for it.
	 */
	ContentValues values = new ContentValues();
	
	/**
	 * Set at each platform start and read by every platform field listener; it keeps the value the
	 * last platform gave it, so fields are kept only while inside a commons or android platform.
	 */
	boolean isRelevant; 
	
	/**
	 * Holds the platform attribute of the opt element being parsed, or an empty string when it has
	 * none; the taskOpt start listener reads it to accept or drop each nested task.
	 */
	String platformType = "";
	
	public int parse(InputStream is, final Context mContext){
		
		// Stays DOWNLOAD_ERROR unless Xml.parse returns normally.
		int retourDownload = DOWNLOAD_ERROR;
		
		// on efface les donnees
		mContext.getContentResolver().delete(
				Uri.withAppendedPath(
						ConfigProvider.ContentProviderHelper.CONTENT_URI, ConfigProvider.TABLE_CONFIG_NAME), null, null);
		// The four tables are emptied before parsing starts, so if parsing throws midway they hold
		// only the rows inserted before the failure.
		mContext.getContentResolver().delete(
				Uri.withAppendedPath(
						ConfigProvider.ContentProviderHelper.CONTENT_URI, ConfigProvider.TABLE_SECONDLOADS_NAME), null, null);
		
		mContext.getContentResolver().delete(
				Uri.withAppendedPath(
						ConfigProvider.ContentProviderHelper.CONTENT_URI, ConfigProvider.TABLE_TASKS_NAME), null, null);
		
		mContext.getContentResolver().delete(
				Uri.withAppendedPath(
						ConfigProvider.ContentProviderHelper.CONTENT_URI, ConfigProvider.TABLE_LINKS_NAME), null, null);
		
		// Listeners hang on the paths config/secondloads/secondload, config/platforms/platform,
		// config/links/link, config/tasks/task and config/tasks/opt/task; elements found elsewhere
		// fire no listener.
		RootElement conf = new RootElement("config");
		
		Element sndload = conf.getChild("secondloads").getChild("secondload");
		
		final Element platforms = conf.getChild("platforms");
		final Element platform = platforms.getChild("platform");
		
		Element link = conf.getChild("links").getChild("link");
		
		Element tasks = conf.getChild("tasks");
		final Element task = tasks.getChild("task");
		
		Element opt = tasks.getChild("opt");
		final Element taskOpt = opt.getChild("task");
		
		// seules les plateformes "commons" et "android" sont prises en compte
		platform.setStartElementListener(new StartElementListener() {
			
			@Override
			public void start(Attributes attributes) {
				// Matching ignores case, so name="Android" counts; a platform without a name
				// attribute gives null, which matches neither string and clears the flag.
				isRelevant = "commons".equalsIgnoreCase(attributes.getValue("name")) || "android".equalsIgnoreCase(attributes.getValue("name"));
			}
		});
		
		final Element cacheDelay = platform.getChild("xmlcachedelay");
		cacheDelay.setEndTextElementListener(new EndTextElementListener() {
			
			@Override
			public void end(String body) {
				if (isRelevant) {
					// Each platform field listener maps one child's text to a column; if both
					// commons and android set the same field, the later platform's value replaces
					// the earlier one in the same row.
					values.put("cacheDelay", body);
				}
			}
		});
		

        // parsing de la date d'effacement
        Element erasedate = platform.getChild("xmlerasedate");
        erasedate.setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String s) {
            	if (isRelevant) {
            		values.put("erasedate", s);
				}
            }
        });
		
		Element timerNewsletter = platform.getChild("timerNewsletter");
		
		timerNewsletter.setEndTextElementListener(new EndTextElementListener() {
			
			@Override
			public void end(String s) {
				if (isRelevant) {
					values.put("timerNewsletter", s);
				}
			}
		});

		final Element codePromo = platform.getChild("codepromo");
		codePromo.setEndTextElementListener(new EndTextElementListener() {

			@Override
			public void end(String body) {

				if (isRelevant) {
					values.put("codepromo", body);
				}
			}
		});

		final Element number = platform.getChild("numberpromo");
		number.setEndTextElementListener(new EndTextElementListener() {

			@Override
			public void end(String body) {
				if (isRelevant) {
					values.put("numberpromo", body);
				}
			}
		});
		
		final Element numbercode = platform.getChild("numbercodes");
		numbercode.setEndTextElementListener(new EndTextElementListener() {
			
			@Override
			public void end(String s) {
				if (isRelevant) {
					values.put("numbercodes", s);}
				
			}
		});

		final Element idAppForWsdl = platform.getChild("idAppForWsdl");
		idAppForWsdl.setEndTextElementListener(new EndTextElementListener() {
			
			@Override
			public void end(String s) {
				if (isRelevant) {
					values.put("idAppForWsdl", s);
				}
			}
		});
		
		
		final Element urlWsdl = platform.getChild("wsdlBaseUrl");
		urlWsdl.setEndTextElementListener(new EndTextElementListener() {

			@Override
			public void end(String s) {
				if(isRelevant) {
					values.put("wsdlBaseUrl", s);
				}
			}
		});

		// valeur ignoree
		final Element pushAlertInterval = platform.getChild("pushalertinterval");
		pushAlertInterval.setEndTextElementListener(new EndTextElementListener() {
			
			@Override
			public void end(String body) {
			}
		});

		
		final Element minVersion = platform.getChild("minversion");
		minVersion.setEndTextElementListener(new EndTextElementListener() {
			
			@Override
			public void end(String body) {
				
				if(isRelevant) {
					values.put("minVersion", body);
				}
			}
		});

        final Element currentVersion = platform.getChild("currentVersion");
        currentVersion.setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String body) {

                if(isRelevant) {
                    values.put("currentVersion", body);
                }
            }
        });
		
		final Element updateLink = platform.getChild("updateLink");
		updateLink.setEndTextElementListener(new EndTextElementListener() {
			
			@Override
			public void end(String body) {
				
				if(isRelevant) {
						values.put("updateLink", body);
				}
			}
		});
		
		final Element ip = platform.getChild("ip_Mobile");
		ip.setEndTextElementListener(new EndTextElementListener() {
			
			@Override
			public void end(String body) {
				
				if(isRelevant) {
					values.put("ipMobile", body);
				}
			}
		});
		
		final Element type_tablet = platform.getChild("type_Ipad");
		type_tablet.setEndTextElementListener(new EndTextElementListener() {
			
			@Override
			public void end(String body) {
				
				if(isRelevant) {
					values.put("typeIpad", body);
				}
			}
		});
		
		// Runs when platforms closes and inserts all kept platform fields as one config row. The
		// row is built in whatever object values holds at that moment, so it holds only platform
		// fields when platforms comes before secondloads, links and tasks.
		platforms.setEndElementListener(new EndElementListener() {
			
			@Override
			public void end() {
				// sauvegarde du nouveau config sur la table config
				if (values != null) {
					mContext.getContentResolver().insert(
							Uri.withAppendedPath(ConfigProvider.ContentProviderHelper.CONTENT_URI, ConfigProvider.TABLE_CONFIG_NAME),
							values );
				}
			}
		});
		
		sndload.setStartElementListener(new StartElementListener() {
			
			@Override
			public void start(Attributes attribut) {
				
				values = new ContentValues();	// on instancie un nouvel objet pour l'insertion dans la bdd
				
				// Attribute img is stored as imgG and path as url; a missing attribute here is put
				// as a null value rather than left out.
				values.put("imgG", 		attribut.getValue("img"));
				values.put("startDate", 	attribut.getValue("startDate"));
				values.put("endDate", 	attribut.getValue("endDate"));
				// startTime and endTime are put only when present, so a row without them has no
				// such key at all rather than a null one.
				if (attribut.getValue("startTime") != null) {
					values.put("startTime", 	attribut.getValue("startTime"));
				}
				if (attribut.getValue("endTime") != null) {
					values.put("endTime", 	attribut.getValue("endTime"));
				}
				values.put("delay", 		attribut.getValue("delay"));
				
				values.put("url",	 	attribut.getValue("path"));
				values.put("type",		attribut.getValue("type"));
			}
		});
		
		// Inserts at the close of each secondload, after its start listener has refilled values.
		sndload.setEndElementListener(new EndElementListener() {
			
			@Override
			public void end() {
				// sauvegarde du nouveau config sur la table secondLoad en base
				if (values != null) {
					mContext.getContentResolver().insert(
							Uri.withAppendedPath(ConfigProvider.ContentProviderHelper.CONTENT_URI, ConfigProvider.TABLE_SECONDLOADS_NAME),
							values );
				}
			}
		});
		
		link.setStartElementListener(new StartElementListener() {
			
			@Override
			public void start(Attributes attribut) {
				
				values = new ContentValues();
				
				values.put("name", attribut.getValue("name"));	
				
				// formattage de l'url : "%@" devient "%s"
				String url = attribut.getValue("url");
				url = url.replaceAll("%@", "%s");
				
				values.put("url",	 	url);
				
			}
		});
		
		// Link rows are inserted when the link element closes, whether or not it has body text.
		link.setEndTextElementListener(new EndTextElementListener() {
			
			@Override
			public void end(String body) {
				
				// sauvegarde du nouveau config sur la table link en base
				if (values != null) {
					mContext.getContentResolver().insert(
							Uri.withAppendedPath(ConfigProvider.ContentProviderHelper.CONTENT_URI, ConfigProvider.TABLE_LINKS_NAME),
							values );
				}
			
			}
		});
		
		task.setStartElementListener(new StartElementListener() {
			
			@Override
			public void start(Attributes attribut) {
				
				// Both checks are case-sensitive substring tests: platforms="ios,android" passes,
				// platforms="ios" fails, and enabled="false" fails; a missing attribute passes its
				// check.
				if ( 	(attribut.getValue("platforms") == null || attribut.getValue("platforms").contains("android"))
					&&	(attribut.getValue("enabled") == null || attribut.getValue("enabled").contains("true"))) {
					
					values = new ContentValues();
					
					values.put("type",		attribut.getValue("type"));
					values.put("url",	 	attribut.getValue("url"));
					values.put("id", 		attribut.getValue("id"));
					values.put("icon",	 	attribut.getValue("icon"));
					values.put("title", 		attribut.getValue("title"));
					values.put("subtitle", 	attribut.getValue("subtitle"));
					values.put("menu",	 	attribut.getValue("menu"));
					values.put("expiration", attribut.getValue("expiration"));
					values.put("position", 	attribut.getValue("position"));
					
				} else {
					// Clearing values makes the matching end listener skip the insert.
					values = null;
				}
			}
		});
		
		// Inserts at the close of every task element the buffer its start filled; a task that was
		// not accepted left it null.
		task.setEndTextElementListener(new EndTextElementListener(){

			@Override
			public void end(String body) {
				
				// sauvegarde du nouveau config sur la table tasks en base
				if (values != null) {
					mContext.getContentResolver().insert(
							Uri.withAppendedPath(ConfigProvider.ContentProviderHelper.CONTENT_URI, ConfigProvider.TABLE_TASKS_NAME),
							values );
				}
			
			}
			
		});
		
		// Reset at each opt start, so a platform value never carries over to a later opt that has
		// none.
		opt.setStartElementListener(new StartElementListener() {
			
			@Override
			public void start(Attributes attribut) {
				if (attribut.getValue("platform") != null) { 

					platformType = attribut.getValue("platform");
					
				}
				else {
					platformType = "";
				}
			}
		});
		
		taskOpt.setStartElementListener(new StartElementListener() {

			@Override
			public void start(Attributes attribut) {

				// Unlike a direct task, the platform is compared as a whole, ignoring case:
				// platform="android" or no platform accepts, platform="ios,android" rejects;
				// enabled uses the same substring test as for tasks.
				if (	("android".equalsIgnoreCase(platformType) || "".equalsIgnoreCase(platformType))
					&&	(attribut.getValue("enabled") == null || attribut.getValue("enabled").contains("true"))) {
					
					values = new ContentValues();

					values.put("type",		attribut.getValue("type"));
					values.put("url",	 	attribut.getValue("url"));
					values.put("id", 		attribut.getValue("id"));
					values.put("icon",	 	attribut.getValue("icon"));
					values.put("title", 		attribut.getValue("title"));
					values.put("subtitle", 	attribut.getValue("subtitle"));
					values.put("menu",	 	attribut.getValue("menu"));
					values.put("expiration", attribut.getValue("expiration"));
					values.put("position", 	attribut.getValue("position"));
				} else {
					values = null;
				}

			}

		});

		// Nested opt tasks go into the same tasks table as direct tasks.
		taskOpt.setEndTextElementListener(new EndTextElementListener() {
			@Override
			public void end(String s) {	
				// sauvegarde du nouveau config sur la table tasks en base
				if (values != null) {
					mContext.getContentResolver().insert(
							Uri.withAppendedPath(ConfigProvider.ContentProviderHelper.CONTENT_URI, ConfigProvider.TABLE_TASKS_NAME),
							values );
				}
			}
		});
		
		try {
			// Xml.parse blocks until the whole stream is read and calls every listener above
			// synchronously on this thread.
			Xml.parse(is, Xml.Encoding.UTF_8, conf.getContentHandler());
			retourDownload = DOWNLOAD_SUCCES;
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			// Any other exception, such as a runtime error thrown from a listener or the content
			// resolver, also ends in DOWNLOAD_ERROR, as does an AssertionError below.
			e.printStackTrace();
		} catch (AssertionError e) {
			e.printStackTrace();
		}
		
		// Rows already inserted stay in place whichever code is returned.
		return retourDownload;
	}
	
}
