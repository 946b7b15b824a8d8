/*
 * Fetches an end user's accounts from one of three account providers and maps each provider's
 * records into a common list of ManagedAccountModel. The provider is chosen by which marker
 * substring hostName contains, tested in the order R, W, B, and the first match wins. A null or
 * unmatched hostName gives an empty list. The W call runs inside a RestExecutor request context
 * carrying the API key and JWT, and its lambda fills the same list that the method returns at the
 * end.
 */
package com.ralrezo.accountsofenduser;

import com.ralrezo.BNKCards.model.ConsumerAccountlistBody;
import com.ralrezo.BNKCards.model.InlineResponse20022VirtualAccountList;
import com.ralrezo.BNKCards.model.InlineResponse20060;
import com.ralrezo.BNKCards.service.ConsumerService;
import com.ralrezo.RBSwagger.model.InlineResponse20012;
import com.ralrezo.RBSwagger.service.CustomerService;
import com.ralrezo.bnkcreatecardservice.BnkCreateCardService;
import com.ralrezo.managedaccountmodel.ManagedAccountModel;
import com.ralrezo.wvrCards.model.InlineResponse20013;
import com.ralrezo.wvrCards.model.ManagedAccount;
import com.ralrezo.wvrCards.service.ManagedAccountsService;
import com.wavemaker.runtime.rest.RequestContext;
import com.wavemaker.runtime.rest.RestExecutor;
import com.wavemaker.runtime.service.annotations.ExposeToClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@ExposeToClient
public class AccountsOfEndUser {

    private static final Logger logger              = LoggerFactory.getLogger(AccountsOfEndUser.class);
    /**
     * Markers are matched with contains, so hostName only needs to include one of these strings
     * somewhere in it.
     */
    private static final String APIVENDOR_R         = "APIVendor(R)";
    private static final String APIVENDOR_W         = "APIVendor(W)";
    private static final String APIVENDOR_B         = "APIVendor(B)";

    BnkCreateCardService        cardServiceRequest  = new BnkCreateCardService();

    @Autowired
    private ManagedAccountsService    wAccounts;

    @Autowired
    private CustomerService           rbAccounts;

    @Autowired
    private ConsumerService           bAccounts;

    @Autowired
    private RestExecutor              restExecutor;

    /**
     * Serves two roles: the api-key header for the W call and an argument to the B account-list
     * call.
     */
    @Value("${apikey}")
    private String                    apiKey;

    /**
     * Sent as entity_id in the B account-list request.
     */
    @Value("${entityid}")
    private String                    bankableEntityId;

    public List<ManagedAccountModel> getManagedAccount(String hostName, String authorization, String endUserId)
            throws IOException {
        List<ManagedAccountModel> accountModelList = new ArrayList<>();
        // A missing hostName gives an empty list instead of throwing.
        if (hostName == null) {
            return accountModelList;
        }

        if (hostName.contains(APIVENDOR_R)) {
            // Requests a single page of at most 50 of this holder's ledgers, from offset 0 in
            // descending order, and does not fetch further pages.
            MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
            queryParams.add("holder_id", endUserId);
            queryParams.add("items_per_page", "50");
            queryParams.add("offset", "0");
            queryParams.add("order", "desc");

            List<InlineResponse20012> response = rbAccounts.gETV1CustomerLedgers(queryParams);
            for (InlineResponse20012 account : response) {
                // The holder id fills the name field and the asset type's value fills currency.
                ManagedAccountModel accountModel = new ManagedAccountModel().id(account.getLedgerId())
                        .name(account.getHolderId()).currency(account.getAssetType().getValue())
                        .balance(String.valueOf(account.getAmount()));
                accountModelList.add(accountModel);
            }
            return accountModelList;
        } else if (hostName.contains(APIVENDOR_W)) {
            
            // The API key and the caller's authorization token travel as headers on the accounts
            // call made inside the lambda below.
            RequestContext context = RequestContext.Builder.newInstance()
                    .addHeader("api-key", this.apiKey)
                    .addJwtToken(authorization)
                    .addHeader("Content-Type", "application/json")
                    .build();
            // This lambda returns nothing, so its results reach the caller only through
            // accountModelList, which is returned at the end of the method.
            restExecutor.executeWithContext(context, () -> {
                
            // No filters are passed: the query map is empty.
            InlineResponse20013 response = wAccounts.managedAccountsGet("", new LinkedMultiValueMap<String,String>());
            for (ManagedAccount account : response.getAccounts()) {
                ManagedAccountModel accountModel = new ManagedAccountModel().id(account.getId())
                        .name(account.getFriendlyName()).currency(account.getCurrency())
                        .balance(String.valueOf(account.getBalances().getAvailableBalance()));
                accountModelList.add(accountModel);
            }
            });
        } else if (hostName.contains(APIVENDOR_B)) {
            // Accounts are looked up by the configured entity id, with endUserId used as the
            // client code.
            ConsumerAccountlistBody accounts = new ConsumerAccountlistBody().entity_id(bankableEntityId)
                    .ch_client_code(endUserId);
            InlineResponse20060 response = bAccounts.postConsumerAccountList(accounts, apiKey);

            List<InlineResponse20022VirtualAccountList> accountList = response.getVirtualAccountList();
            for (InlineResponse20022VirtualAccountList data : accountList) {
                // Only the id is filled; name, currency and balance stay unset for this provider.
                ManagedAccountModel accountModel = new ManagedAccountModel().id(String.valueOf(data.getAccount()));
                accountModelList.add(accountModel);
            }
            return accountModelList;
        }
        // Reached for unmatched hosts and after the W branch has filled the list.
        return accountModelList;
    }
}
