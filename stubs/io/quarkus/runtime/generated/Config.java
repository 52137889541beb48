// Compile-time stand-in: the Quarkus build generates the real io.quarkus.runtime.generated.Config
// after javac has run, and that generated class is the one loaded at run time. Only the two
// static fields that the JDBC and LDAP realm startup tasks read are declared here.
package io.quarkus.runtime.generated;

import io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig;
import io.quarkus.elytron.security.ldap.config.LdapSecurityRealmRuntimeConfig;

public class Config {
    public static volatile JdbcSecurityRealmRuntimeConfig JdbcSecurityRealmRuntimeConfig;
    public static volatile LdapSecurityRealmRuntimeConfig LdapSecurityRealmRuntimeConfig;
}
