/*
 * Builds TR-064 SOAP requests. buildEnvelope wraps the action name, its service namespace and the
 * arguments in a SOAP envelope, with each argument written as an escaped XML element through
 * ArgumentFormatter. soapActionHeader builds the matching SOAPAction header value from the same
 * two names.
 */
package soap;

import app.tr064.Tr064Client;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SoapRequestBuilder {
    public static final SoapRequestBuilder INSTANCE = new SoapRequestBuilder();

    private SoapRequestBuilder() {
    }

    public final String buildEnvelope(String actionName, String serviceType, Tr064Client.ActionArgument... arguments) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        // trimMargin strips each line up to and including its "|" and drops a blank first or last
        // line; action name and service type are inserted as given.
        return StringsKt.trimMargin("<?xml version=\"1.0\"?>\n|                 <s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">\n|                   <s:Body>\n|                       <u:" + actionName + " xmlns:u=\"" + serviceType + "\">" + argumentsXml(arguments) + "</u:" + actionName + ">\n|                   </s:Body>\n|                 </s:Envelope>\n        ", "|");
    }

    public final String soapActionHeader(String actionName, String serviceType) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        // For example, serviceType "urn:s:1" and actionName "Get" give "urn:s:1#Get" wrapped in
        // double quotes.
        return "\"" + serviceType + "#" + actionName + "\"";
    }

    private final String argumentsXml(Tr064Client.ActionArgument[] arguments) {
        if (!(arguments.length == 0)) {
            // Elements are joined with no separator, prefix or postfix; a limit of -1 means the
            // list is never truncated.
            return ArraysKt.joinToString(arguments, "", "", "", -1, "...", ArgumentFormatter.INSTANCE);
        }
        // With no arguments the action element is left empty.
        return "";
    }

    // Gives ArgumentFormatter access to the private element formatter.
    public static final String access$formatElement(SoapRequestBuilder builder, Tr064Client.ActionArgument actionArgument) {
        return builder.formatElement(actionArgument);
    }

    /**
     * Only the value is escaped; the name is used as given for both the opening and the closing
     * tag.
     */
    private final String formatElement(Tr064Client.ActionArgument actionArgument) {
        String name = actionArgument.getName();
        Object value = actionArgument.getValue();
        if (value == null) {
            // A null value yields an empty element such as "<Name></Name>".
            value = "";
        }
        // "&" is escaped first, so the entities added for "<" and ">" are not escaped again. For
        // example, "a<b&c" becomes "a&lt;b&amp;c".
        String escapedValue = StringsKt.replace(String.valueOf(value), "&", "&amp;", false)
                .replace("<", "&lt;").replace(">", "&gt;");
        return "<" + name + ">" + escapedValue + "</" + actionArgument.getName() + ">";
    }
}
