/*
 * Builds a Google Directions XML request from two coordinates and returns the parsed DOM, then
 * flattens that DOM into a list of route points. fetchDirections runs the HTTP request and parsing
 * on a DirectionsTask and blocks the caller until the Document arrives, giving null on any
 * failure. parseRoutePoints walks every step element and appends its start location, the points
 * decoded from its encoded polyline, and its end location. findNodeIndex and decodePolyline serve
 * only parseRoutePoints.
 */
package com.melsavex.lienviet24h.ui.location;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Has no fields, so the lock taken by fetchDirections only keeps two calls on the same instance
 * from overlapping.
 */
public class DirectionsFetcher {

    public DirectionsFetcher() {
    }

    /**
     * Blocks until the request finishes because get() waits on the task, so the caller's thread
     * sits idle for the whole network round trip; a null return covers both a failed task and an
     * interrupted wait.
     */
    public synchronized Document fetchDirections(LatLng src, LatLng dst, String mode) {

        final StringBuilder url = new StringBuilder(
                "https://maps.googleapis.com/maps/api/directions/xml?origin=").append(src.latitude).append(",").append(src.longitude).
                append("&destination=").append(dst.latitude).append(",").append(dst.longitude).
                append("&sensor=false&units=metric&mode=driving&alternatives=false").append("&key=").append("YOUR_API_KEY");

        Document doc = null;

        try {
            // The request itself runs on the AsyncTask worker, but get() makes the overall call
            // synchronous.
            doc = new DirectionsTask()
                    .execute(url.toString())
                    .get();

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return doc;
    }

    /**
     * Needs a non-null document; every step must have start_location, polyline and end_location
     * children, each location with lat and lng, since a missing child makes findNodeIndex give -1,
     * item(-1) give null and the next call throw NullPointerException.
     */
    public ArrayList<LatLng> parseRoutePoints(Document document) {

        ArrayList<LatLng> points = new ArrayList<>();

        NodeList steps, stepFields, fields;

        // getElementsByTagName searches the whole tree in document order, so steps from every leg
        // are appended in sequence.
        steps = document.getElementsByTagName("step");

        // With no step elements the list comes back empty rather than null.
        if (steps.getLength() > 0) {

            for (int i = 0; i < steps.getLength(); i++) {

                Node step = steps.item(i);

                stepFields = step.getChildNodes();

                Node locationNode = stepFields.item(findNodeIndex(stepFields, "start_location"));
                fields = locationNode.getChildNodes();

                Node latNode = fields.item(findNodeIndex(fields, "lat"));
                double lat = Double.parseDouble(latNode.getTextContent());
                Node lngNode = fields.item(findNodeIndex(fields, "lng"));
                double lng = Double.parseDouble(lngNode.getTextContent());
                points.add(new LatLng(lat, lng));

                locationNode = stepFields.item(findNodeIndex(stepFields, "polyline"));
                fields = locationNode.getChildNodes();

                latNode = fields.item(findNodeIndex(fields, "points"));
                // Polyline points fall between the step's start and end, so the list stays in
                // travel order; a step's end and the next step's start may repeat a point.
                ArrayList<LatLng> arr = decodePolyline(latNode.getTextContent());

                for (int j = 0; j < arr.size(); j++) {
                    points.add(new LatLng(arr.get(j).latitude, arr.get(j).longitude));
                }

                locationNode = stepFields.item(findNodeIndex(stepFields, "end_location"));
                fields = locationNode.getChildNodes();

                latNode = fields.item(findNodeIndex(fields, "lat"));
                lat = Double.parseDouble(latNode.getTextContent());
                lngNode = fields.item(findNodeIndex(fields, "lng"));
                lng = Double.parseDouble(lngNode.getTextContent());
                points.add(new LatLng(lat, lng));
            }
        }

        return points;
    }

    /**
     * Returns the index of the first child whose name matches exactly, or -1; whitespace text
     * nodes are named "#text" and so never match.
     */
    private int findNodeIndex(NodeList nodes, String nodeName) {

        int index = -1;
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeName().equals(nodeName)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Decodes the standard encoded polyline format: each character minus 63 gives a 6-bit chunk
     * whose low 5 bits are data, least significant group first, and whose 0x20 bit means another
     * chunk follows. The low bit of the joined value is the sign, and each value is a delta added
     * to the running lat or lng. For example "A" is 65-63=2, even, so +1; "@" is 1, odd, so ~0 =
     * -1.
     */
    private ArrayList<LatLng> decodePolyline(String encoded) {
        ArrayList<LatLng> track = new ArrayList<LatLng>();
        int index = 0, lat = 0, lng = 0;

        // Each pass reads one latitude then one longitude; a string that ends between the two
        // throws StringIndexOutOfBoundsException from charAt.
        while (index < encoded.length()) {
            int shift = 0, result = 0;

            while (true) {
                int b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
                if (b < 0x20)
                    break;
            }

            lat += (result & 1) != 0 ? ~(result >> 1)
                    : (result >> 1);
            shift = 0;
            result = 0;

            while (true) {
                int b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
                if (b < 0x20)
                    break;
            }

            lng += (result & 1) != 0 ? ~(result >> 1)
                    : (result >> 1);
            // Running totals are in units of 1e-5 degrees, so 3850000 becomes 38.5.
            track.add(new LatLng(lat / 1E5, lng / 1E5));
        }

        return track;
    }

    /**
     * Static, so the task keeps no reference to the outer DirectionsFetcher while it runs.
     */
    private static class DirectionsTask extends AsyncTask<String, Void, Document> {

        @Override
        protected Document doInBackground(String... params) {

            String url = params[0];
            InputStream is;

            try {
                // Using default HttpClient
                HttpClient httpClient = new DefaultHttpClient();
                HttpContext httpContext = new BasicHttpContext();
                HttpPost httpPost = new HttpPost(url);

                // Making HTTP Request
                HttpResponse response = httpClient.execute(httpPost, httpContext);

                // HTTP Response
                is = response.getEntity().getContent();

                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                try {
                    // reject DOCTYPE declarations so the response cannot pull in external entities
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                    // the parser does not support this feature
                }
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document doc = builder.parse(is, "UTF-8");

                return doc;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Document document) {
            super.onPostExecute(document);
        }
    }
}
